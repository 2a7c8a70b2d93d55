package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. The data binding
 * compiler writes it into the app; with no compiler in this build it is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valmevio.phonecleaner.bosster.DataBinderMapperImpl());
  }
}
