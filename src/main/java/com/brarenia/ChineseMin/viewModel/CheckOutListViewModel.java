/*
 * Follows the same structure as CartViewModel. At construction it reads all cart rows from the DAO
 * provided by AddToCartDataBase.getDataBase into a single LiveData, and it hands each update or
 * delete to a one-shot AsyncTask that runs on a background thread. Both view models call the same
 * DAO methods, getAllItems, upDate and delete, so each can write rows that the other also reads.
 */
package com.brarenia.ChineseMin.viewModel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.brarenia.ChineseMin.roomPersistance.AddToCartDao;
import com.brarenia.ChineseMin.roomPersistance.AddToCartDataBase;
import com.brarenia.ChineseMin.roomPersistance.MenuItem;

import java.util.List;

public class CheckOutListViewModel extends AndroidViewModel {

    String TAG = this.getClass().getSimpleName();
    private AddToCartDataBase addToCartDataBase;
    private AddToCartDao addToCartDao;
    public LiveData<List<MenuItem>> menuItems;

    /**
     * getAllItems is called only here, so getMenuItems returns this same LiveData for the whole
     * life of the view model.
     */
    public CheckOutListViewModel(@NonNull Application application) {
        super(application);
        addToCartDataBase = AddToCartDataBase.getDataBase(application);
        addToCartDao = addToCartDataBase.addToCartDao();
        menuItems = addToCartDao.getAllItems();
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItems;
    }

    public void update(MenuItem menuItem) {
        // The update runs after this method returns. Because execute() uses the serial executor,
        // writes submitted one after another run in the order they were submitted.
        new UpDateAsyncTask(addToCartDao).execute(menuItem);
    }

    public void delete(MenuItem menuItem) {
        // Each call needs a new task because an AsyncTask instance can be executed only once.
        new DeleteAsyncTask(addToCartDao).execute(menuItem);
    }

    private class DeleteAsyncTask extends AsyncTask<MenuItem, Void, Void> {

        AddToCartDao addToCartDao;

        public void setAddToCartDao(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        /**
         * The DAO is set here; setAddToCartDao is not needed for the task to run.
         */
        public DeleteAsyncTask(AddToCartDao addToCartDao) {
            this. addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Deletes only menuItems[0]; executing with no arguments throws
            // ArrayIndexOutOfBoundsException on the background thread.
            addToCartDao.delete(menuItems[0]);
            return null;
        }
    }

    /**
     * Like the delete task, this task uses its own DAO reference, passed in when it is created,
     * rather than the outer view model's field.
     */
    private class UpDateAsyncTask extends AsyncTask<MenuItem, Void, Void> {

        AddToCartDao addToCartDao;

        public void setAddToCartDao(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        public UpDateAsyncTask(AddToCartDao addToCartDao) {
            this. addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Updates only menuItems[0]; executing with no arguments throws
            // ArrayIndexOutOfBoundsException on the background thread.
            addToCartDao.upDate(menuItems[0]);
            return null;
        }
    }

}
