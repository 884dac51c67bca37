/*
 * Holds one training session as mapped by Gson from JSON field names: network, club and zone ids,
 * trainer, pricing, capacity and acceptance state. The zone property links a ClubZone object to
 * the stored ids in both directions, so code reading zone, description or location always gets a
 * zone object. Duration, its localized text, free places, a summary and a location are worked out
 * on each read from the raw fields through ResourceTools. equals and hashCode compare the mapped
 * fields one by one.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.R
import club.ralrobex.fitness.model_callback.DiffUtilHelper
import club.ralrobex.fitness.tools.ResourceTools
import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.util.Date

class Training : ApiBase(), DiffUtilHelper {
    @SerializedName("trainingId")
    var trainingId = 0

    @SerializedName("beginDate")
    var beginDate = Date(0)

    @SerializedName("endDate")
    var endDate = Date(0)

    @SerializedName("isGroupTraining")
    var isGroupTraining = false

    @SerializedName("capacity")
    var capacity = 0

    @SerializedName("load")
    var loadClass = 0

    @SerializedName("price")
    var price = 0

    @SerializedName("currencyCode")
    var currencyCode = ""

    @SerializedName("currencySign")
    var currencySign = ""

    @SerializedName("currencyName")
    var currencyName = ""

    @SerializedName("networkId")
    var clubNetworkId = 0

    @SerializedName("clubId")
    var clubId = 0

    /**
     * Nullable, unlike networkId and clubId. location treats exactly 0 as meaning no specific
     * zone.
     */
    @SerializedName("clubZoneId")
    var clubZoneId: Int? = 0

    @SerializedName("color")
    var color = "#000000"

    // Built lazily from the stored network, club and zone ids when absent
    @SerializedName("zone")
    var zone: ClubZone? = null
        get() {
            // When no zone is stored, one is obtained from _DIComponent.create() and given this
            // training's ids. A null clubZoneId leaves the new zone's own clubZoneId as it is. The
            // result is cached, so later changes to the id fields are not pushed into it.
            if (field == null) {
                field =_DIComponent.create().zone
                field!!.networkId = clubNetworkId
                field!!.clubId = clubId
                if (clubZoneId != null) {
                    field!!.clubZoneId = clubZoneId!!
                }
            }
            return field
        }
        set(zone) {
            // A null argument is ignored and the previous zone is kept. Otherwise the three ids
            // are copied from the zone so the id fields match it. Gson fills the backing field
            // reflectively, so this setter runs only for assignments made from Kotlin code.
            if (zone != null) {
                field = zone
                clubNetworkId = field!!.networkId
                clubId = field!!.clubId
                clubZoneId = field!!.clubZoneId
            }
        }


    /**
     * For personal trainings the getter ignores the stored name and returns the localized personal
     * title. Gson still serializes the stored field value.
     */
    @SerializedName("className")
    var className = ""
        get() = if (isGroupTraining) field else ResourceTools.getString(R.string.training_personal_title)

    @SerializedName("trainerName")
    var trainerName = ""

    @SerializedName("trainerPhoto")
    var trainerPhoto: String? = null

    @SerializedName("trainerId")
    var trainerId = 0

    @SerializedName("clientAccepted")
    var clientAccepted: Boolean? = null
        private set

    @SerializedName("trainerAccepted")
    var trainerAccepted: Boolean? = null
        private set

    @SerializedName("trainingHash")
    var trainingHash: String? = null
        private set

    /**
     * Kept nullable because the JSON may carry null. getParticipants turns null into an empty
     * list, and equals, hashCode and toString all read through it.
     */
    @SerializedName("participants")
    private var participants: List<Client?>? = ArrayList()

    @SerializedName("clientTrainingBlock")
    var clientTrainingBlock: TrainerTrainingBlock? = null
        private set

    @SerializedName("isClientInTrainingWaitingList")
    var inWaitingList: Boolean? = false

    @SerializedName("groupTrainingRegistrationTimeMargin")
    val timeMargin: Int? = 0

    @SerializedName("requiredGroupTrainingsPass")
    var requiredGroupTrainingsPass: GroupTrainingsPass? = null
        private set

    fun setParticipants(participants: List<Client?>?) {
        this.participants = participants
    }

    fun getParticipants(): List<Client?> {
        return participants ?: ArrayList()
    }

    /**
     * The millisecond difference is narrowed to Int before dividing, so partial minutes are
     * dropped: 5,430,000 ms gives 90.
     */
    val duration: Int
        get() {
            val MINUTE = 1000 * 60
            return (endDate.time - beginDate.time).toInt() / MINUTE
        }
    val durationString: String
        get() {
            val duration = duration
            val hours = duration / 60
            // Chooses one of three forms. Under an hour it shows minutes only (45 gives the
            // minutes plural for 45). For whole hours it shows hours only (120 gives the hours
            // plural for 2). Otherwise both are joined through training_hour_minute_format (90
            // gives 1 hour and 30 minutes).
            return if (hours == 0) {
                ResourceTools.getQuantityString(R.plurals.minutes, duration, duration)
            } else {
                if (duration % 60 == 0) {
                    ResourceTools.getQuantityString(R.plurals.hours, hours, hours)
                } else ResourceTools.getString(
                    R.string.training_hour_minute_format,
                    ResourceTools.getQuantityString(R.plurals.hours, hours, hours),
                    ResourceTools.getQuantityString(R.plurals.minutes, duration % 60, duration % 60)
                )
            }
        }

    /**
     * Free places, clamped at zero when the load exceeds capacity: capacity 20 and load 23 give 0,
     * not -3.
     */
    val left: Int
        get() = Math.max(capacity - loadClass, 0)

    /**
     * Starts with the short start date and start time plus the short end time, all in the
     * ResourceTools locale. Group trainings then get club and zone name, class name and trainer on
     * separate lines. Personal trainings get club and trainer on one line. zone!! relies on the
     * getter filling an absent zone first.
     */
    fun description(): String {
        val date = DateFormat.getDateInstance(
            DateFormat.SHORT,
            ResourceTools.getLocale()
        )
        val time = DateFormat.getTimeInstance(
            DateFormat.SHORT,
            ResourceTools.getLocale()
        )
        val description = date.format(beginDate) + " " + time.format(
            beginDate
        ) + " - " + time.format(endDate)
        return if (isGroupTraining) description + "\n" + zone!!.clubName + " - " + zone!!.name + "\n" + className + "\n" + trainerName else description + "\n" + zone!!.clubName + " - " + trainerName
    }

    val location: String? get() {
        // A clubZoneId of exactly 0 gives only the club name. Any other value, null included,
        // gives the club name and zone name joined by " - ".
        return if (clubZoneId != null && clubZoneId == 0) zone!!.clubName else zone!!.clubName + " - " + zone!!.name
    }

    /**
     * Compares fields in declaration order and returns at the first difference. zone, className,
     * inWaitingList and timeMargin are not compared, so two trainings differing only there are
     * equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val training = o as Training?
        if (trainingId != training!!.trainingId) return false
        if (beginDate != training.beginDate) return false
        if (endDate != training.endDate) return false
        if (isGroupTraining != training.isGroupTraining) return false
        if (capacity != training.capacity) return false
        if (loadClass != training.loadClass) return false
        if (price != training.price) return false
        if (currencyCode != training.currencyCode) return false
        if (currencySign != training.currencySign) return false
        if (currencyName != training.currencyName) return false
        if (clubNetworkId != training.clubNetworkId) return false
        if (clubId != training.clubId) return false
        if (clubZoneId != training.clubZoneId) return false
        if (color != training.color) return false
        if (trainerName != training.trainerName) return false
        if (trainerPhoto != training.trainerPhoto) return false
        if (trainerId != training.trainerId) return false
        if (clientAccepted != training.clientAccepted) return false
        if (trainerAccepted != training.trainerAccepted) return false
        if (trainingHash != training.trainingHash) return false
        // Goes through getParticipants, so a null list and an empty list count as equal.
        if (getParticipants() != training.getParticipants()) return false
        return if (clientTrainingBlock != training.clientTrainingBlock) false else requiredGroupTrainingsPass == training.requiredGroupTrainingsPass
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the usual 31 multiplier. Nullable fields add 0 when
        // null, so a null clubZoneId hashes like 0 while equals still tells the two apart; this
        // only produces a collision.
        var result = trainingId
        result = 31 * result + beginDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + isGroupTraining.hashCode()
        result = 31 * result + capacity
        result = 31 * result + loadClass
        result = 31 * result + price
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + currencySign.hashCode()
        result = 31 * result + currencyName.hashCode()
        result = 31 * result + clubNetworkId
        result = 31 * result + clubId
        result = 31 * result + if (clubZoneId != null) clubZoneId!! else 0
        result = 31 * result + color.hashCode()
        result = 31 * result + trainerName.hashCode()
        result = 31 * result + if (trainerPhoto != null) trainerPhoto.hashCode() else 0
        result = 31 * result + trainerId
        result = 31 * result + if (clientAccepted != null) clientAccepted.hashCode() else 0
        result = 31 * result + if (trainerAccepted != null) trainerAccepted.hashCode() else 0
        result = 31 * result + if (trainingHash != null) trainingHash.hashCode() else 0
        result = 31 * result + getParticipants().hashCode()
        result = 31 * result + if (clientTrainingBlock != null) clientTrainingBlock.hashCode() else 0
        result =
            31 * result + if (requiredGroupTrainingsPass != null) requiredGroupTrainingsPass.hashCode() else 0
        return result
    }

    /**
     * Reads className and zone through their getters. Printing a personal training therefore shows
     * the localized title, and printing can create and cache a zone as a side effect.
     */
    override fun toString(): String {
        return "Training(" +
                "trainingId=" + trainingId +
                ", isGroupTraining=" + isGroupTraining +
                ", capacity=" + capacity +
                ", loadClass=" + loadClass +
                ", price=" + price +
                ", currencyCode='" + currencyCode + '\'' +
                ", currencySign='" + currencySign + '\'' +
                ", currencyName='" + currencyName + '\'' +
                ", clubNetworkId=" + clubNetworkId +
                ", clubId=" + clubId +
                ", clubZoneId=" + clubZoneId +
                ", color='" + color + '\'' +
                ", className='" + className + '\'' +
                ", trainerName='" + trainerName + '\'' +
                ", trainerPhoto=" + trainerPhoto +
                ", trainerId=" + trainerId +
                ", clientAccepted=" + clientAccepted +
                ", trainerAccepted=" + trainerAccepted +
                ", trainingHash=" + trainingHash +
                ", participants=" + getParticipants() +
                ", clientTrainingBlock=" + clientTrainingBlock +
                ", requiredGroupTrainingsPass=" + requiredGroupTrainingsPass +
                ", zone=" + zone +
                ')'
    }

    companion object {
        const val ID = "trainingId"
        const val IS_GROUP = "is_group"
        const val IS_TRAINER = "is_trainer"
        /**
         * Obtains a Training from _DIComponent.create() instead of calling the constructor.
         */
        fun get(): Training {
            return _DIComponent.create().training
        }
    }
}
