/*
 * Reads rows from a content provider into objects of a BaseMedia subclass. queryMedia creates one
 * throwaway instance only to learn the content URI, then queries every column and row. For each
 * row it creates a fresh instance and uses reflection to copy columns into fields marked with
 * FieldInfo, matching the annotation's field name to a column name. The content resolver is taken
 * from the context on first use and reused after that.
 */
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

public final class MediaStoreReader {
    /**
     * Kotlin property metadata for the lazily resolved resolver, filled in by the static
     * initializer.
     */
    public static final KProperty[] PROPERTIES;
    public final Context context;
    public final Lazy lazyResolver;

    /**
     * Runs once, on the first read of lazyResolver.
     */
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
        // A null context fails with Kotlin's null-parameter error, so the throw after that check
        // is never reached.
        if (context != null) {
            this.context = context;
            this.lazyResolver = LazyKt.lazy(new ResolverInitializer());
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }

    public final <T extends BaseMedia> List<T> queryMedia(Class<T> cls) {
        try {
            if (cls != null) {
                // The class needs an accessible no-argument constructor; this sample instance only
                // supplies getUri.
                BaseMedia sample = cls.newInstance();
                Intrinsics.checkExpressionValueIsNotNull(sample, "clz.newInstance()");
                // With no projection, selection or sort order, the query returns all columns of
                // all rows.
                Cursor cursor = ((ContentResolver) this.lazyResolver.getValue()).query(sample.getUri(), null, null, null, null);
                ArrayList items = new ArrayList();
                if (cursor != null) {
                    // For an empty result isAfterLast is already true, so the loop adds nothing; a
                    // null cursor also gives an empty list.
                    cursor.moveToFirst();
                }
                while (cursor != null && !cursor.isAfterLast()) {
                    BaseMedia item = cls.newInstance();
                    Intrinsics.checkExpressionValueIsNotNull(item, "clz.newInstance()");
                    // Only fields declared on the subclass itself are seen, not inherited ones.
                    Field[] fields = item.getClass().getDeclaredFields();
                    Intrinsics.checkExpressionValueIsNotNull(fields, "t.javaClass.declaredFields");
                    for (Field it : fields) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        it.setAccessible(true);
                        FieldInfo fieldInfo = it.getAnnotation(FieldInfo.class);
                        if (fieldInfo != null) {
                            // A missing column gives -1, which makes the read below throw; the
                            // per-field catch then handles it.
                            int columnIndex = cursor.getColumnIndex(fieldInfo.fieldName());
                            try {
                                Class type = it.getType();
                                // Integer and Long fields are parsed from the column's string
                                // form, String is copied as is, and a primitive float uses
                                // getFloat. Fields of any other type keep their defaults.
                                if (Intrinsics.areEqual(type, Integer.class)) {
                                    it.set(item, Integer.valueOf(Integer.parseInt(cursor.getString(columnIndex))));
                                } else if (Intrinsics.areEqual(type, Long.class)) {
                                    it.set(item, Long.valueOf(Long.parseLong(cursor.getString(columnIndex))));
                                } else if (Intrinsics.areEqual(type, String.class)) {
                                    it.set(item, cursor.getString(columnIndex));
                                } else if (Intrinsics.areEqual(type, Float.TYPE)) {
                                    it.setFloat(item, cursor.getFloat(columnIndex));
                                }
                            } catch (Exception e) {
                                // A failure on one field is only logged; the row is still added,
                                // with that field unset.
                                e.printStackTrace();
                            }
                        }
                    }
                    items.add(item);
                    cursor.moveToNext();
                }
                if (cursor != null) {
                    cursor.close();
                }
                return items;
            }
            Intrinsics.checkNotNullParameter(cls, "clz");
            throw null;
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        PropertyReference1Impl resolverProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MediaStoreReader.class), "resolver", "getResolver()Landroid/content/ContentResolver;");
        Reflection.property1(resolverProperty);
        PROPERTIES = new KProperty[]{resolverProperty};
    }
}
