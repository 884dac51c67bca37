/*
 * Models a friendship record between a client and a trainer as Gson reads it from JSON, together
 * with a person's profile fields, and works out its state through getStatus. The id and the two
 * flags are nullable, so a key absent from the JSON stays distinct from 0 or false. Profile
 * strings default to empty and the language defaults to "en". Equality and hashing start from
 * ApiBase's equals and hashCode and then fold in all thirteen fields declared here. get() returns
 * the friendship property of _DIComponent.create().
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper

import com.google.gson.annotations.SerializedName

class Friendship : ApiBase(), DiffUtilHelper
{
    @SerializedName("friendshipId")
    var friendshipId: Int? = null

    @SerializedName("confirmed")
    var confirmed: Boolean? = null

    @SerializedName("initiator")
    var initiator: Boolean? = null

    @SerializedName("clientId")
    var clientId: Int = 0

    // The setter is private, so only code in this class can assign trainerId. Gson still fills it
    // from JSON because it writes the field directly.
    @SerializedName("trainerId")
    var trainerId: Int = 0
        private set

    @SerializedName("photo")
    var photo: String = ""

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("sex")
    var sex: Boolean = true

    @SerializedName("birthDate")
    var birthDate: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("preferredLanguage")
    var language = "en"

    // Rebuilt on every read as last name, a space, then first name; when both names are empty it
    // is a single space.
    val fullName: String
        get() = "$lastName $firstName"

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Friendship

        if (friendshipId != other.friendshipId) return false
        if (confirmed != other.confirmed) return false
        if (initiator != other.initiator) return false
        if (clientId != other.clientId) return false
        if (trainerId != other.trainerId) return false
        if (photo != other.photo) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (sex != other.sex) return false
        if (birthDate != other.birthDate) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int
    {
        var result = super.hashCode()
        result = 31 * result + (friendshipId ?: 0)
        result = 31 * result + (confirmed?.hashCode() ?: 0)
        result = 31 * result + (initiator?.hashCode() ?: 0)
        result = 31 * result + clientId
        result = 31 * result + trainerId
        result = 31 * result + photo.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + birthDate.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "Friendship(friendshipId=$friendshipId, confirmed=$confirmed, initiator=$initiator, clientId=$clientId, trainerId=$trainerId, photo='$photo', firstName='$firstName', lastName='$lastName', sex=$sex, birthDate='$birthDate', phone='$phone', email='$email', language='$language')"
    }

    companion object
    {
        fun get(): Friendship = _DIComponent.create().friendship

        fun getStatus(friendship: Friendship?): FriendStatus
        {
            // A missing record counts as no relation, and so does an id of 0 whose confirmed flag
            // is null or false. A null id is not equal to 0, so it falls through to the checks
            // below.
            return if (friendship == null || (friendship.friendshipId == 0 && friendship.confirmed != true))
                FriendStatus.STRANGERS
            else if (friendship.confirmed == null)
                FriendStatus.WAITING
            else
            {
                if (friendship.confirmed == true)
                    FriendStatus.FRIENDS
                else
                    FriendStatus.DECLINED
            }
        }
    }
}
