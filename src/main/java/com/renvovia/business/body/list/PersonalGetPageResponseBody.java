package com.renvovia.business.body.list;

import java.util.List;

/** A personal page: its title and its modules, in page order; a module's goods come separately. */
public class PersonalGetPageResponseBody {

  private int id;
  private String title;
  private List<ModuleBean> moduleList;

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public List<ModuleBean> getModuleList() {
    return moduleList;
  }

  /** One module of the page: its id (for its goods) and its title. */
  public static class ModuleBean {

    private int moduleId;
    private String title;

    public int getModuleId() {
      return moduleId;
    }

    public String getTitle() {
      return title;
    }
  }
}
