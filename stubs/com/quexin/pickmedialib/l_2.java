package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker's activity-result contract (not served): asks the system to pick
 * images, videos or audios (several when more than one is allowed) and reads what comes back.
 */
public class l_2 extends ActivityResultContract<m, n> {

    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, m options) {
        this.context = context.getApplicationContext();
        requestCode = options.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(options.type)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.max > 1);
    }

    @Override
    public n parseResult(int resultCode, Intent intent) {
        List<i_2> items = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new n(false, requestCode, items);
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                items.add(new i_2(path(clip.getItemAt(i).getUri())));
            }
        } else if (intent.getData() != null) {
            items.add(new i_2(path(intent.getData())));
        }
        return new n(!items.isEmpty(), requestCode, items);
    }

    /** The file path of a picked item, asked from the media store for a content address. */
    private String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // a provider without that column: the address is the best path there is
        }
        return uri.toString();
    }
}
