/*
 * Room database over the single cart_items table of MenuItem rows, at schema version 1 with no
 * schema file exported. getDataBase builds the instance on its first call and returns that same
 * instance afterwards.
 */
package com.brarenia.ChineseMin.roomPersistance;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The cart database, one instance per process, opened on the application context.
 */
@Database(entities = {MenuItem.class}, version = 1, exportSchema = false)
public abstract class AddToCartDataBase extends RoomDatabase {

    private static AddToCartDataBase instance;

    public abstract AddToCartDao addToCartDao();

    // synchronized, so two threads making the first call at once cannot each build a database.
    public static synchronized AddToCartDataBase getDataBase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    AddToCartDataBase.class, "add_to_cart_db").build();
        }
        return instance;
    }
}
