package androidx.databinding;

/**
 * The application's merged binding mapper, which DataBindingUtil creates by this name: it holds
 * each module's mapper (and, through collectDependencies, the mappers those list). The chat
 * module's is the one built so far; the app module's (com.tech.bazaar.shipper.DataBinderMapperImpl,
 * which lists the chat one among its dependencies) joins here once it compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bazaar.tech.bazaarchat.sdk.DataBinderMapperImpl());
  }
}
