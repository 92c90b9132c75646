package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.ralsania.slideshow.models.BaseMedia;
import com.ralsania.slideshow.models.FieldInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Reads every row of a content query into new instances of cls, filling fields annotated with
 * FieldInfo from the column named by fieldName(). cls needs a public no-arg constructor.
 */
public final class MediaStoreReader {
    public static final KProperty[] PROPERTIES;
    public final Context context;
    public final Lazy resolver$delegate;

    public final class ResolverInitializer extends Lambda<ContentResolver> implements Function0<ContentResolver> {
        public ResolverInitializer() {
            super(0);
        }

        @Override
        public ContentResolver invoke() {
            return MediaStoreReader.this.context.getContentResolver();
        }
    }

    public MediaStoreReader(Context context) {
        if (context != null) {
            this.context = context;
            // The resolver is fetched from the context on first use, not when the reader is built.
            this.resolver$delegate = LazyKt.lazy(new ResolverInitializer());
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }

    /**
     * One throwaway instance is built only to learn which URI to query. A null cursor gives an
     * empty list.
     */
    public final <T extends BaseMedia> List<T> queryMedia(Class<T> cls) {
        try {
            if (cls != null) {
                BaseMedia baseMedia = (BaseMedia) cls.newInstance();
                Intrinsics.checkExpressionValueIsNotNull(baseMedia, "clz.newInstance()");
                Lazy lazy = this.resolver$delegate;
                KProperty kProperty = PROPERTIES[0];
                Cursor query = ((ContentResolver) lazy.getValue()).query(baseMedia.getUri(), null, null, null, null);
                ArrayList arrayList = new ArrayList();
                if (query != null) {
                    query.moveToFirst();
                }
                // Each row gets a fresh instance, and it is added even if some of its fields
                // failed to fill.
                while (query != null && !query.isAfterLast()) {
                    BaseMedia baseMedia2 = (BaseMedia) cls.newInstance();
                    Intrinsics.checkExpressionValueIsNotNull(baseMedia2, "clz.newInstance()");
                    Field[] declaredFields = baseMedia2.getClass().getDeclaredFields();
                    Intrinsics.checkExpressionValueIsNotNull(declaredFields, "t.javaClass.declaredFields");
                    for (Field it : declaredFields) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        it.setAccessible(true);
                        FieldInfo fieldInfo = (FieldInfo) it.getAnnotation(FieldInfo.class);
                        if (fieldInfo != null) {
                            // A missing column gives index -1. The read below then fails inside
                            // the try, is printed, and the field keeps its default.
                            int columnIndex = query.getColumnIndex(fieldInfo.fieldName());
                            try {
                                Class type = it.getType();
                                // Only boxed Integer and Long, String and primitive float are
                                // filled. Fields of any other type, including primitive int and
                                // long, are left untouched. A null or non-numeric string in a
                                // numeric column lands in the catch below.
                                if (Intrinsics.areEqual(type, Integer.class)) {
                                    it.set(baseMedia2, Integer.valueOf(Integer.parseInt(query.getString(columnIndex))));
                                } else if (Intrinsics.areEqual(type, Long.class)) {
                                    it.set(baseMedia2, Long.valueOf(Long.parseLong(query.getString(columnIndex))));
                                } else if (Intrinsics.areEqual(type, String.class)) {
                                    it.set(baseMedia2, query.getString(columnIndex));
                                } else if (Intrinsics.areEqual(type, Float.TYPE)) {
                                    it.setFloat(baseMedia2, query.getFloat(columnIndex));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    arrayList.add(baseMedia2);
                    query.moveToNext();
                }
                if (query != null) {
                    query.close();
                }
                return arrayList;
            }
            Intrinsics.checkNotNullParameter(cls, "clz");
            throw null;
        } catch (Throwable throwable) {
            // Lets the checked exceptions from newInstance() escape a method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Describes the resolver property that the lazy delegate backs.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaStoreReader.class), "resolver", "getResolver()Landroid/content/ContentResolver;");
        Reflection.property1(propertyReference1Impl);
        PROPERTIES = new KProperty[]{propertyReference1Impl};
    }
}
