/*
 * Exposes the stored cart rows as LiveData and sends updates and deletes to the DAO on a
 * background thread. The constructor gets the DAO from AddToCartDataBase.getDataBase and asks it
 * once for all items, so every getMenuItems call returns that same LiveData instance. Each write
 * creates a new AsyncTask that passes its single MenuItem to the DAO.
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

public class CartViewModel extends AndroidViewModel {

    String TAG = this.getClass().getSimpleName();
    private AddToCartDataBase addToCartDataBase;
    private AddToCartDao addToCartDao;
    public LiveData<List<MenuItem>> menuItems;

    public CartViewModel(@NonNull Application application) {
        super(application);
        addToCartDataBase = AddToCartDataBase.getDataBase(application);
        addToCartDao = addToCartDataBase.addToCartDao();
        menuItems = addToCartDao.getAllItems();
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItems;
    }

    public void update(MenuItem menuItem) {
        // A new task is needed on every call because an AsyncTask can be executed only once. The
        // update is not finished when this method returns.
        new UpDateAsyncTask(addToCartDao).execute(menuItem);
    }

    public void delete(MenuItem menuItem) {
        // execute() uses AsyncTask's serial executor, so calling update and then delete runs the
        // two writes in that order.
        new DeleteAsyncTask(addToCartDao).execute(menuItem);
    }

    private class DeleteAsyncTask extends AsyncTask<MenuItem, Void, Void> {

        AddToCartDao addToCartDao;

        public void setAddToCartDao(AddToCartDao addToCartDao) {
            this.addToCartDao = addToCartDao;
        }

        public DeleteAsyncTask(AddToCartDao addToCartDao) {
            this. addToCartDao = addToCartDao;
        }

        @Override
        protected Void doInBackground(MenuItem... menuItems) {
            // Only the first argument is used, so any extra items passed to execute are ignored.
            addToCartDao.delete(menuItems[0]);
            return null;
        }
    }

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
            addToCartDao.upDate(menuItems[0]);
            return null;
        }
    }

}
