// Normally generated into the app by the data-binding compiler, which this build does not run.
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands over to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sytatra.app.DataBinderMapperImpl());
  }
}
