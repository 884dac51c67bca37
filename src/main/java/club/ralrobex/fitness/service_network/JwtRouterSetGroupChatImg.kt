/*
 * Maps an ApiJwt to the group chat image upload, in the shape flatMap takes, with a Photo
 * response.
 */
package club.ralrobex.fitness.service_network

import club.ralrobex.fitness.data_entry.ApiJwt
import club.ralrobex.fitness.data_entry.Photo
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File

internal class JwtRouterSetGroupChatImg(private val body: RequestBody, private val img: File) : Function<ApiJwt, ObservableSource<out Response<Photo>>> {
    /**
     * JwtRouter.getPart combines img and body into the payload, while the body alone goes to
     * JwtBuilder.getApi.
     */
    @Throws(Exception::class)
    override fun apply(api: ApiJwt): ObservableSource<out Response<Photo>> = JwtBuilder.getApi(body).setGroupChatImg(api.url, JwtRouter.getPart(img, body))
}
