package club.ralrobex.fitness.model_listener

import club.ralrobex.fitness.data_entry.ClubZone

/** The clubs and zones section of the schedule filter. */
interface FilterClubZoneInterface {
    fun onCheckedClub(club: ClubZone, checked: Boolean)
    fun onCheckedZone(zone: ClubZone, checked: Boolean)
    fun onExpandClub(club: ClubZone, expand: Boolean)
    fun isCheckedClub(club: ClubZone): Boolean
    fun isCheckedZone(zone: ClubZone): Boolean
}
