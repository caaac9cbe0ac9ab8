/*
 * Compares two Medium items according to sortMode bits: the path bit is checked before the name
 * bit, and both before the date and size fields, while path and name are compared
 * case-insensitively.
 */
package app.sort

import app.callbacks2.PairCallback
import app.util.BaseTask
import app.util.NaturalOrder
import app.util.Text
import photogallery.photo.gallery.professional.models.Medium

class MediumComparator(val sortMode: Int) : BaseTask(2), PairCallback {
    override fun accept(t: Any?, u: Any?): Int {
		val first = t as Medium
		val second = u as Medium
		// Flag bits: 0x1 path, 0x20 name, 0x4 / 0x2 / otherwise the long fields,
		// 0x8000 natural ordering, 0x400 reversed result
		val result: Int = if (sortMode and 1 != 0)
			if (sortMode and 0x8000 == 0)
				Text.str(first.path).lowercase().compareTo(Text.str(second.path).lowercase())
			else
				NaturalOrder.compare(Text.str(first.path).lowercase(), Text.str(second.path).lowercase())
		else if (sortMode and 0x20 == 0) {
			// 0x4 is checked before 0x2, so mode 6 sorts by dateModified, and with neither bit
			// set, dateTaken decides.
			if (sortMode and 4 != 0)
				first.dateModified.compareTo(second.dateModified)
			else if (sortMode and 2 != 0)
				first.size.compareTo(second.size)
			else
				first.dateTaken.compareTo(second.dateTaken)
		} else if (sortMode and 0x8000 == 0)
			first.name.lowercase().compareTo(second.name.lowercase())
		else
			NaturalOrder.compare(first.name.lowercase(), second.name.lowercase())

		// Negating the result flips the order, so for example mode 0x402 puts larger sizes first.
		return if ((sortMode and 0x400) != 0) result * -1 else result
	}
}
