package callback

/** The details list's slot for an item listener (DetailsScenesAdapter.itemListener); nothing calls it. */
interface ItemListener
