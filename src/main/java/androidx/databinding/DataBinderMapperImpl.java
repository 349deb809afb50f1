package androidx.databinding;

/**
 * The application's merged binding mapper, which DataBindingUtil creates by this name: it holds
 * each module's mapper (and, through collectDependencies, the mappers those list): the chat
 * module's and the app module's (com.tech.bazaar.shipper.DataBinderMapperImpl, which lists the
 * chat and common ones among its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bazaar.tech.bazaarchat.sdk.DataBinderMapperImpl());
    addMapper(new com.tech.bazaar.shipper.DataBinderMapperImpl());
  }
}
