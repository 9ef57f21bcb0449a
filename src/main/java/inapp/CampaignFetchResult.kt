package inapp

/** The campaigns a fetch found eligible for this app instance. */
class CampaignFetchResult(private val campaigns: List<Campaign>) {
    fun campaigns(): List<Campaign> = campaigns
}
