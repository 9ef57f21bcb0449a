package marker

/** Marks a screen that is a page of its own, under the name its @PageName gives. */
interface PageMarker
