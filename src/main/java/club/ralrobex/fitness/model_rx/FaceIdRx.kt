package club.ralrobex.fitness.model_rx

/**
 * The face-ID photo prompt: once the client puts it off, it is not shown again until the app starts anew.
 */
object FaceIdRx {
    var setFaceIdLater = false
}
