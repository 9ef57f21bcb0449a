package tree

/**
 * A node of a two-level list (a category and its sub-categories): it hands out its children.
 */
interface TreeNode {
    fun getChildren(): List<Any?>
}
