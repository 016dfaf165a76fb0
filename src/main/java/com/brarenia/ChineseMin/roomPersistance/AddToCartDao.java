package com.brarenia.ChineseMin.roomPersistance;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Cart table access. Everything but getAllItems blocks, so callers run it off the main thread.
 */
@Dao
public interface AddToCartDao {

    /**
     * Emits the whole cart again after every change to the table.
     */
    @Query("SELECT * FROM cart_items")
    LiveData<List<MenuItem>> getAllItems();

    /**
     * The whole cart at once.
     */
    @Query("SELECT * FROM cart_items")
    List<MenuItem> getAllItemsNow();

    /**
     * Empty when no row has this id.
     */
    @Query("SELECT * FROM cart_items WHERE id = :id")
    List<MenuItem> getSingleItem(String id);

    /**
     * A row with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MenuItem menuItem);

    /**
     * Room finds the row by its id primary key. If no row has that id, nothing changes.
     */
    @Update
    void upDate(MenuItem menuItem);

    /**
     * The row is removed by id alone, so the other fields of the argument may be stale.
     */
    @Delete
    void delete(MenuItem menuItem);

    /**
     * Observers of getAllItems then receive an empty list. CartActivityTest waits on this to see
     * an empty cart.
     */
    @Query("DELETE FROM cart_items")
    void deleteAll();

    /**
     * The id column holds text; SQLite compares the number with it as text, so 12 matches "12".
     */
    @Query("UPDATE cart_items SET quantity = :quantity WHERE id = :id")
    void upDateCount(int quantity, int id);
}
