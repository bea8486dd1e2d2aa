package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it adds the app module's mapper, whose
 * collectDependencies brings in the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evriza.wx500_66.DataBinderMapperImpl());
  }
}
