package sizechart

import com.renvovia.business.bean.details.SizeChartTableBean

/**
 * Lays a size chart (one table per measurement, each holding every size's values) out as the
 * cells of the details page's two size grids: the left column of size names and the right grid of
 * one column per measurement, row by row, each list starting with its header row.
 */
object SizeChartConverter {

    /** The left column: a blank header cell, then the size names of the first measurement. */
    @JvmStatic
    fun convertLeftData(tables: List<SizeChartTableBean.TableTypeBean>): ArrayList<Any> {
        val cells = arrayListOf<Any>(SizeItem(null))
        tables.firstOrNull()?.size?.forEach { cells.add(SizeItem(it.nameEn)) }
        return cells
    }

    /**
     * The right grid: the header row (the size standard as plain text when there is one, then
     * each measurement's name), then per size its name in that standard and each measurement's
     * value in centimetres and inches.
     */
    @JvmStatic
    fun convertRightDataNew(
        sizeStandard: String?,
        tables: List<SizeChartTableBean.TableTypeBean>
    ): ArrayList<Any> {
        val hasStandard = !sizeStandard.isNullOrEmpty()
        val cells = arrayListOf<Any>()
        if (hasStandard) cells.add(SizeCell(sizeStandard, true, true, SizeCell.Range(null, null)))
        tables.forEach { cells.add(SizeCell(it.typeName, true, false, SizeCell.Range(null, null))) }
        val rows = tables.firstOrNull()?.size?.size ?: 0
        for (row in 0 until rows) {
            if (hasStandard) {
                val name = tables[0].size[row].nameEn
                cells.add(SizeCell(name, false, true, SizeCell.Range(null, null)))
            }
            tables.forEach { table ->
                val value = table.size?.getOrNull(row)
                cells.add(SizeCell(null, false, false, SizeCell.Range(value?.cmValue, value?.inValue)))
            }
        }
        return cells
    }
}
