// Stand-in for LitePal's entry point (LitePal): opens litepal.db and starts queries; tables follow the model classes.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        // The file name litepal.db and version 1 are fixed here, and no litepal.xml settings are
        // read, unlike LitePal. The empty onCreate and onUpgrade leave table creation to
        // columns(), which adds each table on first use and never alters an existing one.
        helper = new SQLiteOpenHelper(LitePal.context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static String tableName(Class<?> model) {
        return model.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The model's column fields (made accessible); creates the model's table if it is missing. */
    public static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        StringBuilder sql = new StringBuilder("create table if not exists " + tableName(model) + " (");
        for (Field f : model.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            sql.append(fields.isEmpty() ? "" : ", ").append(f.getName()).append(' ').append(columnType(f));
            fields.add(f);
        }
        getDatabase().execSQL(sql.append(')').toString());
        return fields;
    }

    private static String columnType(Field f) {
        Class<?> t = f.getType();
        if (f.getName().equals("id")) {
            return "integer primary key autoincrement";
        } else if (t == int.class || t == long.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Boolean.class) {
            return "integer";
        } else if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        return "text";
    }
}
