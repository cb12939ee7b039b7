package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: DataBindingUtil creates this class first, and it adds the
 * app's own mapper (whose collectDependencies() brings in the base-adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnetra.lms.DataBinderMapperImpl());
  }
}
