package bf;

/** The row that opens a whole category from the right pane: its label, link and category. */
public class RightLinkInfo {
    public Object label;
    public String link;
    public int categoryId;
    public int position;
}
