package collapse;

/**
 * Where a collapsing app bar stands, kept up to date by appbar.AppBarOffsetListener: expanded
 * while the bar shows in full, collapsed once it has scrolled its whole range away.
 */
public final class CollapseState {
    public final int type;
    public boolean expanded = true;
    public boolean collapsed;

    public CollapseState(int type) {
        this.type = type;
    }
}
