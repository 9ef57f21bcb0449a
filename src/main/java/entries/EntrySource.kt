package entries

/** Where a list of entries comes from. */
interface EntrySource
