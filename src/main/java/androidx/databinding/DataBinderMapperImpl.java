package androidx.databinding;

/**
 * The application-level mapper that DataBindingUtil instantiates by name
 * (androidx.databinding.DataBinderMapperImpl); the data-binding compiler generates it in the app
 * module. It merges the app's own mapper, which in turn brings in the library mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evlevel.logger4internal.DataBinderMapperImpl());
  }
}
