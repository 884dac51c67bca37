/*
 * Maps a duration label to one of these constants, falling back to NONE when the text is null,
 * empty or matches no label.
 */
package club.ralrobex.fitness.data_entry

enum class ContractServiceDuration (private val duration: String){

    NONE(""),
    HOURS("Hours"),
    DAYS("Days"),
    WEEKS("Weeks"),
    MONTHS("Months"),
    YEARS("Years");

    fun getDuration(): String {return duration}

    companion object{
        fun getDuration(duration: String?): ContractServiceDuration {

            if(duration.isNullOrEmpty()){
                return NONE
            }

            ContractServiceDuration.values().forEach {

                // Matching is exact and case-sensitive, so "hours" yields NONE, and NONE's empty
                // label is skipped.
                if(it.getDuration().isNotEmpty() && it.getDuration() == duration){
                    return it
                }
            }

            return NONE
        }
    }
}
