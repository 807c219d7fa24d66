/*
 * Keeps one Realm open and exposes static helpers that store, query, update and delete
 * CatlogProduct records through it. The public static instance is built when the class is first
 * used: it initializes Realm with the application context and opens the default Realm, and every
 * helper then works through instance.realm. Writes are wrapped either in executeTransaction or in
 * explicit begin and commit pairs, because Realm rejects changes to managed objects outside a
 * transaction. Query results handed back are managed objects tied to that Realm.
 */
package com.galdaren.utility;

import com.galdaren.application.MyApplication;
import com.galdaren.model.CatlogProduct;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

public class RealmManager {


    private Realm realm;
    /**
     * Built eagerly, so Realm.init has already run before any static helper touches
     * instance.realm.
     */
    public static final RealmManager instance = new RealmManager();

    static RealmManager getInstance() {
        return instance;
    }

    public RealmManager() {
        Realm.init(MyApplication.get().getApplicationContext());
        realm = Realm.getDefaultInstance();
    }

    public static String getFilePath() {
        return instance.realm.getPath();
    }

    /**
     * Computes the next id as the current maximum id plus one, or 1 when no record exists and max
     * returns null; for example, stored ids 3, 7 and 5 give 8.
     */
    public static int nextID() {
        Number number = instance.realm.where(CatlogProduct.class).max("id");
        int nextID = 0;
        if (number != null) {
            nextID = number.intValue() + 1;
        } else {
            nextID = 1;
        }
        return nextID;
    }

    public static void add(RealmObject realmObject) {
        instance.realm.executeTransaction((Realm realm) -> { realm.insert(realmObject); });
    }

    /**
     * Looks up a method named isChecked that takes a CatlogProduct, invokes it on actualUser with
     * newUserInfo, then writes actualUser with insertOrUpdate. Any exception, including a missing
     * method, cancels the open transaction and is only printed.
     */
    public static void updateUser(CatlogProduct actualUser, CatlogProduct newUserInfo) {
        instance.realm.beginTransaction();
        try {
            CatlogProduct.class.getDeclaredMethod("isChecked", CatlogProduct.class).invoke(actualUser, newUserInfo);
            instance.realm.insertOrUpdate(actualUser);
            instance.realm.commitTransaction();
        } catch (Exception e) {
            instance.realm.cancelTransaction();
            e.printStackTrace();
        }
    }

    /**
     * Matches on the productId field, while updateSameIdProduct matches on id. When nothing
     * matches, no transaction is opened; the setter runs inside one because the found object is
     * managed.
     */
    public static void updateProduct(int productId,int quantity) {
        CatlogProduct user = instance.realm.where(CatlogProduct.class).equalTo("productId", productId).findFirst();
        if (user != null) {
            instance.realm.beginTransaction();
            user.setQuantity(quantity);
            instance.realm.commitTransaction();
        }
    }
    public static void updateSameIdProduct(int productId,int quantity) {
        CatlogProduct user = instance.realm.where(CatlogProduct.class).equalTo("id", productId).findFirst();
        if (user != null) {
            instance.realm.beginTransaction();
            user.setQuantity(quantity);
            instance.realm.commitTransaction();
        }
    }

    public static CatlogProduct getProduct(int productId) {
        return instance.realm.where(CatlogProduct.class).equalTo("productId", productId).findFirst();
    }
    /**
     * Returns the first record whose price equals the argument exactly; getProductFromPriceName
     * runs the identical query.
     */
    public static CatlogProduct getProductFromPrice(double price) {
        return instance.realm.where(CatlogProduct.class).equalTo("price", price).findFirst();
    }
    public static CatlogProduct getProductFromPriceName(double price) {
        return instance.realm.where(CatlogProduct.class).equalTo("price", price).findFirst();
    }


    public static void remove(final CatlogProduct product) {
        instance.realm.executeTransaction((Realm realm) -> { product.deleteFromRealm(); });
    }
    /**
     * deleteAllFromRealm removes every object in the results, while removeList below deletes only
     * the last one.
     */
    public static void removeListAll(final RealmResults<CatlogProduct> product) {
        instance.realm.executeTransaction((Realm realm) -> { product.deleteAllFromRealm(); });
    }
    public static void removeList(final RealmResults<CatlogProduct> product)  {
        instance.realm.executeTransaction((Realm realm) -> {product.deleteLastFromRealm(); });
    }

    public static RealmResults<CatlogProduct> getlist() {
        return instance.realm.where(CatlogProduct.class).sort("id", Sort.ASCENDING).findAll();
    }

    /**
     * Filters the id-sorted results of getlist, so the lookup is by id value, not by position.
     */
    public static CatlogProduct findBy(int id) {
        return getlist().where().equalTo("id", id).findFirst();
    }

    /**
     * Indexes an unsorted findAll, so position follows Realm's own order rather than the ascending
     * id order of getlist.
     */
    public static CatlogProduct findByPosition(int position) {
        return instance.realm.where(CatlogProduct.class).findAll().get(position);
    }
}
