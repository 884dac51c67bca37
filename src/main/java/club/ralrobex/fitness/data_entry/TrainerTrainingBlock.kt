/*
 * Binds four non-null JSON fields and gives them value equality, hashing and a readable toString.
 */
package club.ralrobex.fitness.data_entry

import com.google.gson.annotations.SerializedName

class TrainerTrainingBlock : ApiBase() {

    @SerializedName("clientTrainingBlockId")
    var clientTrainingBlockId = 0

    @SerializedName("serviceId")
    var serviceId = 0

    @SerializedName("serviceName")
    var serviceName = ""


    @SerializedName("trainingsLeft")
    var trainingsLeft = 0

    /**
     * Never consults super.equals, unlike Trainer and TrainerService, so only these four fields
     * decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false

        other as TrainerTrainingBlock

        if (clientTrainingBlockId != other.clientTrainingBlockId) return false
        if (serviceId != other.serviceId) return false
        if (serviceName != other.serviceName) return false
        if (trainingsLeft != other.trainingsLeft) return false

        return true
    }

    /**
     * Seeds the hash with clientTrainingBlockId instead of super.hashCode(), which keeps it
     * consistent with equals. For example, ids 1 and 2 give 31*1+2=33 before the name and count
     * are folded in.
     */
    override fun hashCode(): Int {
        var result = clientTrainingBlockId
        result = 31 * result + serviceId
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + trainingsLeft
        return result
    }

    override fun toString(): String {
        return "TrainerTrainingBlock(" +
                "clientTrainingBlockId=$clientTrainingBlockId, " +
                "serviceId=$serviceId, " +
                "serviceName='$serviceName', " +
                "trainingsLeft=$trainingsLeft)"
    }

}
