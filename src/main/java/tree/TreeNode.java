package tree;

import java.util.List;

/**
 * A node of a two-level list (a category and its sub-categories): it hands out its children.
 */
public interface TreeNode {
    List<?> getChildren();
}
