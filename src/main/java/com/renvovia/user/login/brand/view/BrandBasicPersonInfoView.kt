/*
 * Inflates a form with a name field, three gender rows and a flexbox list of category preferences,
 * and keeps the chosen gender and the selected preference type ids as its state. Clicking a gender
 * row calls setGender, which clears all three checkboxes and then checks the one that matches the
 * value. Item clicks in the adapter add or remove that item's type in preferenceList.
 * getPreferenceStr joins that list with commas, and setPreferenceStrInfo parses such a string
 * back. Callers prefill the form through setNickName, setGender and setPreferenceStrInfo, and read
 * it back through getName, gender and getPreferenceStr.
 */
package com.renvovia.user.login.brand.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.user.R
import com.renvovia.user.login.brand.adapter.CategoryPreferenceAdapter

class BrandBasicPersonInfoView : FrameLayout {
    /**
     * Only setGender assigns this. It stays null until a gender row is clicked or a value is
     * passed in, and after that it holds the parsed integer even when no checkbox matches it.
     */
    var gender: Int? = null
        private set
    /**
     * Holds type ids in click order. setPreferenceStrInfo replaces the whole list, and
     * getPreferenceStr reads from it.
     */
    var preferenceList: MutableList<Int> = mutableListOf()
    /**
     * Assigned in initCategoryRecyclerView during init, so it exists before any public method can
     * run.
     */
    lateinit var categoryPreferenceAdapter: CategoryPreferenceAdapter
    private val edNameView: BrandTipEditView
    private val femaleLayout: LinearLayout
    private val maleLayout: LinearLayout
    private val otherLayout: LinearLayout
    val maleCheckBox: CheckBox
    val femaleCheckBox: CheckBox
    val otherCheckBox: CheckBox
    private val categoryRecyclerView: RecyclerView
    private val categoryTitleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_basic_person_info_layout, this, true)
        edNameView = findViewById(R.id.ed_name)
        femaleLayout = findViewById(R.id.ll_female)
        maleLayout = findViewById(R.id.ll_male)
        otherLayout = findViewById(R.id.ll_other)
        maleCheckBox = findViewById(R.id.cb_male)
        femaleCheckBox = findViewById(R.id.cb_female)
        otherCheckBox = findViewById(R.id.cb_other)
        categoryRecyclerView = findViewById(R.id.recycler_view_category_preference)
        categoryTitleView = findViewById(R.id.tv_category_title)
        bindGenderClicks()
        initCategoryRecyclerView()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Each row passes its Gender value as a string, so row clicks and outside callers go through
     * the same parsing in setGender.
     */
    private fun bindGenderClicks() {
        femaleLayout.setOnClickListener {
            setGender(RegisterByOtpRequestBody.Gender.FEMALE.value.toString())
        }
        maleLayout.setOnClickListener {
            setGender(RegisterByOtpRequestBody.Gender.MALE.value.toString())
        }
        otherLayout.setOnClickListener {
            setGender(RegisterByOtpRequestBody.Gender.OTHER.value.toString())
        }
    }

    private fun initCategoryRecyclerView() {
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        categoryRecyclerView.layoutManager = flexboxLayoutManager
        // Starts empty, and setCategoryData later fills it through setNewData.
        categoryPreferenceAdapter = CategoryPreferenceAdapter(emptyList())
        // Reads the item's selectedBySelf flag as it stands when the click is handled. If the flag
        // is true, the type is added (a null type is not added). Any other value removes the first
        // entry equal to the type.
        categoryPreferenceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryPreferenceAdapter.data[position]
            preferenceList.let {
                if (item.selectedBySelf == true) {
                    item.type?.let(it::add)
                } else {
                    it.remove(item.type)
                }
            }

        }
        categoryRecyclerView.adapter = categoryPreferenceAdapter
    }

    /**
     * Joins the ids with commas and no spaces, so [3, 7, 12] becomes "3,7,12", and an empty list
     * gives an empty string.
     */
    fun getPreferenceStr() : String {
        val builder = StringBuilder()
        preferenceList.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append("$it")
        }
        return builder.toString()
    }

    /**
     * Null or empty data hides both the title and the list and leaves the adapter's earlier items
     * in place. Otherwise both are shown and the adapter receives the new items.
     */
    fun setCategoryData(data : List<PreferenceBean>?) {
        if (data.isNullOrEmpty()) {
            categoryTitleView.visibility = View.GONE
            categoryRecyclerView.visibility = View.GONE
        } else {
            categoryTitleView.visibility = View.VISIBLE
            categoryRecyclerView.visibility = View.VISIBLE
            categoryPreferenceAdapter.setNewData(data)
        }
    }


    fun getName() = edNameView.getEditContent()

    /**
     * Expects a decimal integer string, and toInt throws NumberFormatException for anything else.
     * All three boxes are cleared first so that at most one stays checked. An unknown number is
     * still stored in gender with no box checked, and null changes nothing.
     */
    fun setGender(gender : String?) {
        gender?.let {
            this.gender = it.toInt()
            maleCheckBox.isChecked = false
            femaleCheckBox.isChecked = false
            otherCheckBox.isChecked = false
            when (it.toInt()) {
                RegisterByOtpRequestBody.Gender.MALE.value -> {
                    maleCheckBox.isChecked = true
                }
                RegisterByOtpRequestBody.Gender.FEMALE.value -> {
                    femaleCheckBox.isChecked = true
                }
                RegisterByOtpRequestBody.Gender.OTHER.value -> {
                    otherCheckBox.isChecked = true
                }
                else -> {

                }
            }
        }
    }

    fun setNickName(nickName: String?) {
        nickName?.let {
            edNameView.edBrand.maxEms = 50
            edNameView.edBrand.setText(nickName)
        }
    }

    /**
     * Splits on commas and drops parts that are not integers, so "2,x,5" gives [2, 5]. Null or
     * empty input keeps the current list. Only preferenceList is replaced here, and the adapter
     * items are left untouched.
     */
    fun setPreferenceStrInfo(preferenceStr: String?) {
        preferenceStr?.let {
            if (it.isNotEmpty()) {
                val list = it.split(",").mapNotNull {
                    it.toIntOrNull()
                }.toMutableList()
                preferenceList = list
            }
        }
    }
}
