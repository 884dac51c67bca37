/*
 * Holds a referred client's names and date, available from get() through _DIComponent.create(),
 * with getFullName() joining the names for display.
 */
package club.ralrobex.fitness.data_entry

class ReferralClient (
    var lastName: String? = null,
    var firstName: String? = null,
    var date: String? = null
){

    companion object{
        fun get(): ReferralClient{
            val networkComponent = _DIComponent.create()
            return networkComponent.getReferralClient()
        }
    }

    /**
     * Null or blank parts are dropped: lastName=" " with firstName="F" gives "F", while both
     * present gives "L F" with the last name first.
     */
    fun getFullName(): String{
        if (lastName.isNullOrBlank() && firstName.isNullOrBlank()) return ""
        if (lastName.isNullOrBlank() && !firstName.isNullOrBlank()) return(firstName!!)
        if (firstName.isNullOrBlank() && !lastName.isNullOrBlank()) return(lastName!!)
        return("$lastName $firstName")
    }

    override fun toString(): String {
        return "ReferralClient(lastName=$lastName, firstName=$firstName, date=$date)"
    }
}
