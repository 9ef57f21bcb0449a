package dispatch

import dialog.LanguageSelectListener

/**
 * A select listener that [kind] says the use of; kind 27 is the translate dialog's language list,
 * and [target] is that dialog, closed once a language is picked.
 */
class SelectCallback(@JvmField val target: Any?, @JvmField val kind: Int) : LanguageSelectListener
