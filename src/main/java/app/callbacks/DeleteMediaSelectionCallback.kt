package app.callbacks

/**
 * The history list's delete-selection callback (also named callback.DeleteSelectionCallback and
 * y4.DeleteMediaSelectionCallback). The screen implements the first four; the row listeners call
 * them under the names below.
 */
interface DeleteMediaSelectionCallback {
    /** Selection mode on or off: shows or hides the delete bar. */
    fun showLayouts(flag: Boolean)

    /** No item is selected. */
    fun onArrayEmpty()

    /** Every item is selected. */
    fun onArrayFilled()

    /** Some items are selected. */
    fun onArrayOther(pos: Int)

    fun setSelectionMode(flag: Boolean) = showLayouts(flag)

    fun onNoneSelected() = onArrayEmpty()

    fun onAllSelected() = onArrayFilled()

    fun onPartialSelected(count: Int) = onArrayOther(count)
}
