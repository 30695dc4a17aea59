package androidx.databinding;

/**
 * Looked up by name by DataBindingUtil; hands every layout to the app module's mapper, which
 * adds the mappers of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Keep the no-argument constructor, because the class is created by name.
   */
  DataBinderMapperImpl() {
    addMapper(new com.garraro.newlove22.DataBinderMapperImpl());
  }
}
