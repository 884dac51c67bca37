/*
 * Holds a client profile that Gson fills from JSON through the @SerializedName keys, along with
 * the client's contracts, freezes, consents and club authentication options. The lookup helpers
 * read those lists. getContract and getFirstFreeze return objects from _DIComponent.create()
 * rather than null when nothing matches, and the auth helpers scan clubAuthType by id or by PIN
 * flag. equals, hashCode and toString cover every mapped field and defer to ApiBase first. isEmpty
 * uses that equality against one shared instance kept in the companion.
 */
package club.ralrobex.fitness.data_entry

import club.ralrobex.fitness.model_callback.DiffUtilHelper
import com.google.gson.annotations.SerializedName

open class Client : ApiBase(), DiffUtilHelper {

    @SerializedName("clientId")
    var clientId: Int = 0

    @SerializedName("photo")
    var photo: String? = ""

    @SerializedName("firstName")
    var firstName: String? = ""

    @SerializedName("lastName")
    var lastName: String? = ""

    @SerializedName("birthDate")
    var birthDate: String? = ""

    @SerializedName("sex")
    var sex: Boolean? = false

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("phoneCountryCode")
    val phoneCountryCode: String? = ""

    @SerializedName("email")
    var email: String? = ""

    /**
     * The Kotlin name differs from the JSON key preferredLanguage, and "en" stays only when the
     * mapping leaves the field untouched.
     */
    @SerializedName("preferredLanguage")
    var language: String? = "en"

    @SerializedName("friendship")
    var friendship: Friendship? = null

    @SerializedName("trainerId")
    var trainerId: Int = 0
        private set

    @SerializedName("faceIdPhoto")
    val faceIdPhoto: String? = ""

    @SerializedName("needToAcquirePhotoForFaceId")
    var isNeedFaceId: Boolean = false

    @SerializedName("hasTrainerContract")
    var isHasTrainerContract: Boolean = false

    @SerializedName("hasMultiClub")
    var isHasMultiClub: Boolean = false

    @SerializedName("hasAccessToInformationAvailableBySubscription")
    var isHasAccess: Boolean = false

    /**
     * Unlike the other collections, this one is declared as a mutable ArrayList, so callers can
     * add or remove contracts in place.
     */
    @SerializedName("contracts")
    var contracts: ArrayList<ContractMain> = ArrayList()

    @SerializedName("serviceContracts")
    var services: List<ContractService> = ArrayList()

    @SerializedName("trainingBlocks")
    val trainingBlocks: List<PurchasedTrainingBlock> = ArrayList()

    @SerializedName("freezes")
    var freezes: List<ContractFreeze> = ArrayList()

    @SerializedName("hasGroupTrainingsPass")
    var isHasGroupTrainingsPass: Boolean = false
        private set

    @SerializedName("visible")
    var visible: Boolean = false
        private set

    @SerializedName("hash")
    val hash: String? = ""

    @SerializedName("hasVendingService")
    var isHasVendingService: Boolean = false
            private set

    @SerializedName("registrationConfirmed")
    var isRegistrationConfirmed: Boolean = false
            private set

    @SerializedName("trainerInfo")
    var trainerInfo: Trainer? = null
            private set

    @SerializedName("privacy")
    var privacy: Privacy? = null

    @SerializedName("consents")
    val consents: List<Consent> = ArrayList()

    @SerializedName("paymentMean")
    var paymentMean: PaymentMean? = null

    @SerializedName("qrCodeParameters")
    var qrCodeParameters: QRParams? = null
            private set

    @SerializedName("clubAuthType")
    val clubAuthType: List<ClubAuthType> = ArrayList()

    @SerializedName("clientAccepted")
    var clientAccepted: Boolean? = null
        private set

    @SerializedName("isPaid")
    var isPaid: Boolean? = null
            private set

    fun getContract(contractId: Int?): ContractMain {
        // Zero and null both mean "no contract requested", and an empty list cannot match, so all
        // three go straight to the fallback.
        if (contracts.isEmpty() || contractId == null || contractId == 0)
            return _DIComponent.create().contract
        // Linear scan that returns the first match. For contracts with ids 5 and 7, getContract(7)
        // returns the second one and getContract(9) falls through to the fallback below.
        for (contract in contracts) {
            if (contractId == contract.contractId) {
                return contract
            }
        }
        return _DIComponent.create().contract
    }

    /**
     * Only the element at index 0 is ever returned. An empty list yields the fallback freeze
     * instead of throwing.
     */
    fun getFirstFreeze(): ContractFreeze {
        if (freezes.isNotEmpty()) {
            return freezes[0]
        }
        return _DIComponent.create().freeze
    }

    // Returns the checked auth type id, or the last one when none is checked
    fun checkedType(): Int {
        // The -1 start lies outside every ClubAuthType id constant (0 to 3), and it survives only
        // when the list is empty. Example: ids [0 unchecked, 1 checked, 2] return 1, while ids [0,
        // 2] with neither checked return 2.
        var type = -1
        clubAuthType.forEach {
            type = it.clubAuthTypeId
            if (it.clubAuthTypeChecked) return it.clubAuthTypeId
        }
        return type
    }

    /**
     * Tests only whether an entry with this id is present, ignoring clubAuthTypeChecked, so an
     * option that is offered but not selected still counts.
     */
    fun authType(type: Int): Boolean {
        clubAuthType.forEach {
            if (it.clubAuthTypeId == type) return true
        }
        return false
    }

    fun authRFID(): Boolean {
        return authType(ClubAuthType.RFID)
    }

    fun authQRCode(): Boolean {
        return authType(ClubAuthType.QR_CODE)
    }

    fun authFaceId(): Boolean {
        return authType(ClubAuthType.FACE_ID)
    }

    /**
     * True when any entry needs a PIN, whatever its id.
     */
    fun authPinCode(): Boolean {
        clubAuthType.forEach {
            if (it.requiredPIN) return true
        }
        return false
    }

    /**
     * The id and the PIN flag must hold on the same entry. For example, if RFID requires a PIN and
     * QR_CODE does not, authPinCode(QR_CODE) returns false.
     */
    fun authPinCode(type: Int): Boolean {
        clubAuthType.forEach {
            if (it.clubAuthTypeId == type && it.requiredPIN) return true
        }
        return false
    }

    /**
     * Compares with the structural equals below, so a separately built client whose fields all
     * match the shared empty instance also counts as empty.
     */
    fun isEmpty(): Boolean {
        return this == emptyClient
    }

    /**
     * Only null triggers the fallbacks, and empty strings count as present. With firstName "Ann"
     * and lastName "Lee" the result is "Lee Ann". With only lastName set it is "Lee", and with
     * both null it is "Incognito".
     */
    fun getFullName(): String? {
        return if (firstName == null && lastName == null) {
            "Incognito"
        } else if (firstName != null && lastName != null) {
            "$lastName $firstName"
        } else {
            firstName ?: lastName
        }
    }

    companion object {
        const val ID = "clientId"
        const val FULL_NAME = "full_name"

        /**
         * Obtained once when the companion initialises. empty() hands back this same object on
         * every call, while get() calls create() on every call.
         */
        private val emptyClient: Client = _DIComponent.create().client

        fun get(): Client = _DIComponent.create().client

        fun empty() = emptyClient
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass of this open class never
        // equals a plain Client.
        if (javaClass != other?.javaClass) return false
        // ApiBase's fields must match as well before any Client field is compared.
        if (!super.equals(other)) return false

        other as Client

        if (clientId != other.clientId) return false
        if (photo != other.photo) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthDate != other.birthDate) return false
        if (sex != other.sex) return false
        if (phone != other.phone) return false
        if (phoneCountryCode != other.phoneCountryCode) return false
        if (email != other.email) return false
        if (language != other.language) return false
        if (friendship != other.friendship) return false
        if (trainerId != other.trainerId) return false
        if (faceIdPhoto != other.faceIdPhoto) return false
        if (isNeedFaceId != other.isNeedFaceId) return false
        if (isHasTrainerContract != other.isHasTrainerContract) return false
        if (isHasMultiClub != other.isHasMultiClub) return false
        if (isHasAccess != other.isHasAccess) return false
        if (contracts != other.contracts) return false
        if (services != other.services) return false
        if (trainingBlocks != other.trainingBlocks) return false
        if (freezes != other.freezes) return false
        if (isHasGroupTrainingsPass != other.isHasGroupTrainingsPass) return false
        if (visible != other.visible) return false
        if (hash != other.hash) return false
        if (isHasVendingService != other.isHasVendingService) return false
        if (isRegistrationConfirmed != other.isRegistrationConfirmed) return false
        if (trainerInfo != other.trainerInfo) return false
        if (privacy != other.privacy) return false
        if (consents != other.consents) return false
        if (paymentMean != other.paymentMean) return false
        if (qrCodeParameters != other.qrCodeParameters) return false
        if (clubAuthType != other.clubAuthType) return false
        if (clientAccepted != other.clientAccepted) return false
        if (isPaid != other.isPaid) return false

        return true
    }

    /**
     * Mixes the fields in the same set that equals compares, seeded with ApiBase's hash, so equal
     * clients hash equally. A field added to equals needs a matching line here.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + clientId
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phoneCountryCode?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (friendship?.hashCode() ?: 0)
        result = 31 * result + trainerId
        result = 31 * result + (faceIdPhoto?.hashCode() ?: 0)
        result = 31 * result + isNeedFaceId.hashCode()
        result = 31 * result + isHasTrainerContract.hashCode()
        result = 31 * result + isHasMultiClub.hashCode()
        result = 31 * result + isHasAccess.hashCode()
        result = 31 * result + contracts.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + trainingBlocks.hashCode()
        result = 31 * result + freezes.hashCode()
        result = 31 * result + isHasGroupTrainingsPass.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + isHasVendingService.hashCode()
        result = 31 * result + isRegistrationConfirmed.hashCode()
        result = 31 * result + (trainerInfo?.hashCode() ?: 0)
        result = 31 * result + (privacy?.hashCode() ?: 0)
        result = 31 * result + consents.hashCode()
        result = 31 * result + (paymentMean?.hashCode() ?: 0)
        result = 31 * result + (qrCodeParameters?.hashCode() ?: 0)
        result = 31 * result + clubAuthType.hashCode()
        result = 31 * result + (clientAccepted?.hashCode() ?: 0)
        result = 31 * result + (isPaid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Client(clientId=$clientId, photo=$photo, firstName=$firstName, lastName=$lastName, birthDate=$birthDate, " +
                "sex=$sex, phone=$phone, phoneCountryCode=$phoneCountryCode, email=$email, language=$language, " +
                "friendship=$friendship, trainerId=$trainerId, faceIdPhoto=$faceIdPhoto, isNeedFaceId=$isNeedFaceId, " +
                "isHasTrainerContract=$isHasTrainerContract, isHasMultiClub=$isHasMultiClub, isHasAccess=$isHasAccess, " +
                "contracts=$contracts, services=$services, trainingBlocks=$trainingBlocks, " +
                "freezes=$freezes, isHasGroupTrainingsPass=$isHasGroupTrainingsPass, visible=$visible, " +
                "hash=$hash, isHasVendingService=$isHasVendingService, " +
                "isRegistrationConfirmed=$isRegistrationConfirmed, trainerInfo=$trainerInfo, privacy=$privacy, " +
                "consents=$consents, paymentMean=$paymentMean, qrCodeParameters=$qrCodeParameters, " +
                "clubAuthType=$clubAuthType, clientAccepted=$clientAccepted, isPaid=$isPaid)"
    }


}
