/*
 * Bundles a referral code with discount, measure and guest-visit settings and two lists of
 * ReferralClient, all nullable; only referralCode can be reassigned after construction.
 */
package club.ralrobex.fitness.data_entry

class ReferralProgramInfo (
    var referralCode: String? = null,
    val discountEnabled: Boolean? = null,
    val measureId: Int? = null,
    val guestVisits: Int? = null,
    val referralClients: List<ReferralClient>? = null,
    val demoReferralClients: List<ReferralClient>? = null
){

    companion object{
        fun get(): ReferralProgramInfo{
            val networkComponent = _DIComponent.create()
            return networkComponent.getReferralProgramInfo()
        }
    }

    /**
     * Each list is rendered through ReferralClient.toString; equals is not overridden, so
     * instances compare by identity.
     */
    override fun toString(): String {
        return "ReferralProgramInfo(referralCode=$referralCode, discountEnabled=$discountEnabled, measureId=$measureId, guestVisits=$guestVisits, referralClients=$referralClients, demoReferralClients=$demoReferralClients)"
    }
}
