/*
 * Holds one trainer's profile read from JSON, with each field bound to a key by @SerializedName,
 * and nests the trainer's service list and a friendship object. Fields with private setters can be
 * read but not assigned by other Kotlin code. equals and hashCode cover every declared field plus
 * ApiBase state through super, so two trainers match only when both layers agree; toString lists
 * the fields only.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper
import com.google.gson.annotations.SerializedName
import java.util.Date

class Trainer : ApiBase(), DiffUtilHelper {

    @SerializedName("trainerId")
    var trainerId: Int? = null

    @SerializedName("photo")
    var photo: String? = null

    @SerializedName("nickName")
    var nickName: String? = null

    @SerializedName("sex")
    var sex: Boolean? = null
        private set

    @SerializedName("clientId")
    var clientId: Int? = 0

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("birthDate")
    var birthDate: Date? = null
        private set

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("about")
    var about: String? = null
        private set

    @SerializedName("rating")
    val rating: Float? = 0f

    @SerializedName("visibleToClients")
    var visibleToClients = false
        private set

    @SerializedName("trainerServices")
    var trainerServices: MutableList<TrainerService>? = null
        private set

    @SerializedName("friendship")
    var friendship: Friendship? = null

    /**
     * Picks a display name from whichever parts exist: both null gives "Incognito", both present
     * gives "first last", and one present returns it alone (firstName "Max", lastName null gives
     * "Max"). It never returns null despite the nullable type, since the last branch runs only
     * when at least one part is set.
     */
    fun getFullName(): String? {
        return if (firstName == null && lastName == null)
            "Incognito"
        else if (firstName != null && lastName != null)
            "$firstName $lastName"
        else
            firstName ?: lastName
    }

    companion object {

        const val ID = "trainerId"

        /**
         * Calls create() on every call and returns the Trainer that component supplies; whether
         * that object is fresh or shared is decided there.
         */
        fun get(): Trainer {
            return _DIComponent
                .create()
                .getTrainer()
        }

    }

    override fun toString(): String {
        return "Trainer(trainerId=$trainerId, " +
                "photo=$photo, " +
                "nickName=$nickName, " +
                "sex=$sex, " +
                "clientId=$clientId, " +
                "lastName=$lastName, " +
                "firstName=$firstName, " +
                "birthDate=$birthDate, " +
                "phone=$phone, " +
                "about=$about, " +
                "rating=$rating, " +
                "visibleToClients=$visibleToClients, " +
                "trainerServices=$trainerServices, " +
                "friendship=$friendship)"
    }

    /**
     * Checks identity, then the exact runtime class (so subclasses never match), then ApiBase
     * state, then each field in turn. The service list compares element by element through
     * TrainerService.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Trainer

        if (trainerId != other.trainerId) return false
        if (photo != other.photo) return false
        if (nickName != other.nickName) return false
        if (sex != other.sex) return false
        if (clientId != other.clientId) return false
        if (lastName != other.lastName) return false
        if (firstName != other.firstName) return false
        if (birthDate != other.birthDate) return false
        if (phone != other.phone) return false
        if (about != other.about) return false
        if (rating != other.rating) return false
        if (visibleToClients != other.visibleToClients) return false
        if (trainerServices != other.trainerServices) return false
        if (friendship != other.friendship) return false

        return true
    }

    /**
     * Folds fields in the same order as equals, seeded with ApiBase's hash; for example, result 5
     * and trainerId 7 give 31*5+7=162, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (trainerId ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (clientId ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (about?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + visibleToClients.hashCode()
        result = 31 * result + (trainerServices?.hashCode() ?: 0)
        result = 31 * result + (friendship?.hashCode() ?: 0)
        return result
    }
}
