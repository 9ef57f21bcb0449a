package androidx.databinding;

/**
 * The app's merged data-binding mapper, the one DataBindingUtil creates. It starts from the app
 * module's mapper; MergedDataBinderMapper adds the module mappers that each one lists in
 * collectDependencies, so every module's layouts find their bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.renvovia.india.DataBinderMapperImpl());
  }
}
