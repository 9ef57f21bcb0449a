package countrylist

/** A listener for taps on the country list's rows (CountryListAdapter takes one but keeps none). */
interface OnItemClickListener
