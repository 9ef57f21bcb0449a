// Stand-in for EasyFloat (com.lzf.easyfloat; not served by Maven Central):
// which edge a float sticks to after it is dragged (DEFAULT: where it is let go).
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
