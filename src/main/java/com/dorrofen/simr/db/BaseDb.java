package com.dorrofen.simr.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseDb {
	private SQLiteDatabase wDb;
	private SQLiteDatabase rDb;
	private DatabaseHelper mDbHelper;
	
	public static String DATABASE_NAME = "simrdb.db";
	public static final List<String> TABLES = new ArrayList<String>();
	public static final List<String> CREATESQLS = new ArrayList<String>();

	public static int DATABASE_VERSION = 1;

	private final Context mCtx;

	/**
	 * @param context
	 *            the Context within which to work
	 */
	public BaseDb(Context context) {
		this.mCtx = context;
	}

	/**
	 * Open the database. If it cannot be opened, try to create a new instance
	 * of the database. If it cannot be created, throw an exception to signal
	 * the failure
	 * 
	 * @return this (self reference, allowing this to be chained in an
	 *         initialization call)
	 * @throws android.database.SQLException
	 *             if the database could be neither opened or created
	 */
	public BaseDb open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		this.wDb = mDbHelper.getWritableDatabase();
		this.rDb = mDbHelper.getReadableDatabase();
		return this;
	}

	/**
	 * 关闭数据库
	 */
	public void close() {
		mDbHelper.close();
		if (wDb.isOpen()) {
			wDb.close();
		}
		
		if (rDb.isOpen()) {
			rDb.close();
		}
	}
	
	/**
	 * 新增数据
	 * @param tabName 表名
	 * @param column	列名数组
	 * @param value	值的数组
	 */
	public void insert(String tabName,String []column,String []value){
		ContentValues cv = new ContentValues();
		
		for(int i=0;i<column.length;i++){
			cv.put(column[i], value[i].toString());	
		}
		
		wDb.insert(tabName, null, cv);
	}
	
	/**
	 * 新增数据
	 * @param sql 新增语句
	 */
	public void insert(String sql){
		wDb.execSQL(sql);
	}
	
	/**
	 * 更新数据
	 * @param tabName 表名
	 * @param column	列名数组
	 * @param value	值的数组
	 * @param key 关键字
	 * @param keyvalue 关键字值
	 */
	public void update(String tabName,String []column,String []value,String key,String keyvalue){
		ContentValues cv = new ContentValues();
		
		for(int i=0;i<column.length;i++){
			cv.put(column[i], value[i]);	
		}
		
		wDb.update(tabName, cv, key+" = ?", new String[]{keyvalue});
	}
	
	/**
	 * 更新数据
	 * @param sql 更新语句
	 */
	public void update(String sql){
		wDb.execSQL(sql);
	}
	
	/**
	 * 删除数据
	 * @param key 关键字
	 * @param value 关键字值
	 */
	public void delete(String tabName,String key,String value){
		wDb.delete(tabName, key+" = ?", new String[]{value});
	}
	
	/**
	 * 删除所有数据
	 */
	public void deleteAll(String tabName){
		wDb.execSQL("delete from "+tabName);
	}
	
	/**
	 * @return Cursor over the matching rows
	 */
	public Cursor query(String tabName,String []cols,String key,String value) throws SQLException {
		
		Cursor mCursor =
			wDb.query(true, tabName, cols, key+" = ?", new String[]{value},
					null, null, null, null);
		
        if (mCursor != null && mCursor.getCount()>0) {
            mCursor.moveToFirst();
        }
        return mCursor;
	}
	
	/**
	 * @return Cursor over all rows
	 */
	public Cursor query(String tabName,String []cols) throws SQLException {
		
		Cursor mCursor =
			wDb.query(true, tabName, cols, null, null,
					null, null, null, null);
		
        if (mCursor != null && mCursor.getCount()>0) {
            mCursor.moveToFirst();
        }
        return mCursor;
	}
	
	/**
	 * SQL语句来执行查询
	 * @param sql 查询语句
	 */
	public Cursor query(String sql){
		Cursor mCursor = rDb.rawQuery(sql, null);
        
        if(mCursor!=null && mCursor.getCount()>0)
        {
        	mCursor.moveToFirst();
        }
        
        return mCursor;
	}
	
	/**
	 * 判断是否存在该表
	 * @param tablename 表名
	 * 
	 */
	public boolean tabIsExist(String tablename){
		boolean exists = false;
		
		if(tablename==null){
			return false;
		}
		
		try{
			String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
			Cursor mCursor = rDb.rawQuery(sql, new String[]{tablename.trim()});
			
			if(mCursor.moveToNext()){
				int count = mCursor.getInt(0);
				if(count > 0){
					exists = true;
				}
			}
			mCursor.close();
		}catch (Exception e) {			
			throw new SQLException("tabIsExist " + tablename, e);
		}
		
		return exists;
	}
	
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			if (CREATESQLS == null
					|| CREATESQLS.size() <= 0) {
				return;
			}

			for (int i = 0; i < CREATESQLS.size(); i++) {
				db.execSQL(CREATESQLS.get(i));
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			if (TABLES != null && TABLES.size() > 0) {
				// 删除表
				for (int i = 0; i < TABLES.size(); i++) {
					db.execSQL("DROP TABLE IF EXISTS " + TABLES.get(i));
				}
			}
			
			// 创建表
			onCreate(db);
		}
	}
}
