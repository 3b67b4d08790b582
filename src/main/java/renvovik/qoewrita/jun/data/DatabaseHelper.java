/*
 * Reads GushiModel and RenvoVikModel rows from a bundled SQLite file. openDatabase copies the
 * asset data.db into the app's databases directory the first time and opens that copy afterwards.
 * Each static query opens the file anew and maps every result row to a model by column name. It
 * then closes the cursor and the database before returning the list, so callers never hold an open
 * connection.
 */
package renvovik.qoewrita.jun.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import renvovik.qoewrita.jun.App;
import renvovik.qoewrita.jun.entity.GushiModel;
import renvovik.qoewrita.jun.entity.RenvoVikModel;

public class DatabaseHelper {

    /**
     * Returns at most 100 rows for the type; an empty list when none match. Cursor and database
     * are closed before it returns.
     */
    public static List<GushiModel> queryGushiByType(String type) {
        SQLiteDatabase database = new DatabaseHelper().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from gushimodel where type = ? limit 0,100", new String[]{type});
        List<GushiModel> ls = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                GushiModel m = new GushiModel();
                // Columns are looked up by name, so the table's column order does not matter; a
                // NULL column yields a null field.
                m.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                m.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                m.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                m.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                m.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                m.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                m.setType(cursor.getString(cursor.getColumnIndex("type")));
                m.setContent(cursor.getString(cursor.getColumnIndex("content")));
                ls.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return ls;
    }

    /**
     * Needs an exact match on both title and zuozhe and has no row limit. It returns an empty list
     * when nothing matches, for example when a title is spelled differently.
     */
    public static List<GushiModel> queryGushiByTitleAndAuthor(String title, String author) {
        SQLiteDatabase database = new DatabaseHelper().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from gushimodel where title = ? and zuozhe=?", new String[]{title, author});
        List<GushiModel> ls = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                GushiModel m = new GushiModel();
                m.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                m.setChaodai(cursor.getString(cursor.getColumnIndex("chaodai")));
                m.setZhushi(cursor.getString(cursor.getColumnIndex("zhushi")));
                m.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                m.setShangxi(cursor.getString(cursor.getColumnIndex("shangxi")));
                m.setYiwen(cursor.getString(cursor.getColumnIndex("yiwen")));
                m.setType(cursor.getString(cursor.getColumnIndex("type")));
                m.setContent(cursor.getString(cursor.getColumnIndex("content")));
                ls.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return ls;
    }

    /**
     * Returns an open handle to data.db under the package's databases directory, or null when the
     * asset copy fails with an IOException.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String pathStr = "/data/data/" + context.getPackageName() + "/databases";
        String filePathStr = pathStr + "/data.db";
        File myFile = new File(filePathStr);
        // 判断文件是否存在
        if (myFile.exists()) {
            Log.i("test", "存在数据库");
            // The copy is already present, so the asset is not read again, and a later change to
            // the bundled asset never replaces it.
            return SQLiteDatabase.openOrCreateDatabase(myFile, null);
        } else {
            File filePath = new File(pathStr);
            Log.i("test", "pathStr=" + filePath);
            // The mkdir result is only logged; the copy below is attempted whether or not the
            // directory was created.
            boolean b = filePath.mkdir();
            Log.i("test", b ? "创建成功" : "创建失败");
        }
        try {
            InputStream is = context.getAssets().open("data.db");
            Log.i("test", "" + is);
            FileOutputStream fos = new FileOutputStream(myFile);
            byte buffer[] = new byte[1024];
            int count = 0;
            // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends the
            // loop.
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The file now exists, so this second call takes the first branch and opens it.
        return openDatabase(context);
    }

    public static List<RenvoVikModel> queryRenvoVikByTitle(String title) {
        SQLiteDatabase database = new DatabaseHelper().openDatabase(App.getContext());
        // Wrapped in % wildcards for a substring match: "ab" becomes "%ab%" and matches any title
        // containing ab. Any % or _ inside title also acts as a wildcard.
        Cursor cursor = database.rawQuery("select * from renvovik where title like ?", new String[]{"%" + title + "%"});
        List<RenvoVikModel> ls = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                RenvoVikModel m = new RenvoVikModel();
                m.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                m.setType(cursor.getString(cursor.getColumnIndex("type")));
                m.setContent(cursor.getString(cursor.getColumnIndex("content")));
                m.setMiaoshu(cursor.getString(cursor.getColumnIndex("miaoshu")));
                ls.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return ls;
    }
}
