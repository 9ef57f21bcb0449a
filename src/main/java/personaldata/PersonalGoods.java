package personaldata;

/** A module of the personal page, as its title card shows it: the module's id and title. */
public final class PersonalGoods {
    public final int moduleId;
    public final String title;

    public PersonalGoods(int moduleId, String title) {
        this.moduleId = moduleId;
        this.title = title;
    }
}
