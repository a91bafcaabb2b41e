// Stand-in for B4A's SQL library, on Android's SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        String path = new java.io.File(dir, fileName).getPath();
        db = SQLiteDatabase.openDatabase(path, null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

    public Cursor ExecQuery2(String query, String[] args) { return db.rawQuery(query, args); }

    public void ExecNonQuery(String statement) { db.execSQL(statement); }

    public void ExecNonQuery2(String statement, List args) { db.execSQL(statement, args.getObject().toArray()); }

    /**
     * Only row count, setting the position, string and int reads and Close are stubbed; B4A's
     * cursor also has GetLong, GetDouble, GetBlob and ColumnCount.
     */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int position) { getObject().moveToPosition(position); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }
        public void Close() { getObject().close(); }
    }
}
