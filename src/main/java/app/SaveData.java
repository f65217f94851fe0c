/*
 * Keeps which of the 100 levels are unlocked in the static levelStates array and copies it to and
 * from an RMS record store. saveSettings writes a flag, the music value and one boolean per level
 * into a byte array, then overwrites an existing record or adds the first one; loadSettings reads
 * records back in the same field order. Each method opens the store itself rather than keeping the
 * constructor's handle.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveData {

    private RecordStore m_rsGameStatus;
    /**
     * Starts all false until loadSettings fills it; GameCanvas2 indexes it by level number minus
     * one.
     */
    public static boolean[] levelStates = new boolean[100];

    //...  opens the settings store
    public SaveData(final ScreenManager host) {
        try {
            // Passing true creates the store if it does not exist.
            m_rsGameStatus = RecordStore.openRecordStore("vmsV00012362", true);

        } catch (Exception ex) {
        }
        try {
            // The count is not kept; failures here and in the open above are silently ignored.
            hasRecords();
            m_rsGameStatus.closeRecordStore();
        } catch (Exception ex) {
        }
    }
    //.. private method to check data exist or not in data base
    private boolean hasRecords() {
        try {
            return (m_rsGameStatus.getNumRecords() > 0);
        } catch (RecordStoreException ex) {
            System.out.println(ex);
            ex.printStackTrace();
        }
        return false;
    }
    //.. writes settings; the first flag is always stored as true
    public final void saveSettings(boolean soundState, int musicState, boolean[] levelState) {
        try {
            m_rsGameStatus = RecordStore.openRecordStore("vmsV00012362", true);
            int nRecordId = 1;
            byte[] data;
            ByteArrayOutputStream byteArrayOtp = new ByteArrayOutputStream();
            DataOutputStream dataOtpStream = new DataOutputStream(byteArrayOtp);
            dataOtpStream.writeBoolean(true);
            dataOtpStream.writeInt(musicState);
            // With 100 levels the record is 1 + 4 + 100 = 105 bytes.
            for (int i = 0; i < levelState.length; i++) {
                dataOtpStream.writeBoolean(levelState[i]);
            }
            dataOtpStream.flush();
            data = byteArrayOtp.toByteArray();
            if (m_rsGameStatus.getNumRecords() >= 1) {
                // Walks the enumeration to its end and keeps the last id it returns, then
                // overwrites that record, so repeated saves reuse one record instead of adding
                // more.
                RecordEnumeration re = m_rsGameStatus.enumerateRecords(null, null, true);
                while (re.hasNextElement()) {
                    nRecordId = re.nextRecordId();
                }
                m_rsGameStatus.setRecord(nRecordId, data, 0, data.length);
            } else {
                m_rsGameStatus.addRecord(data, 0, data.length);
            }

            byteArrayOtp.reset();
            byteArrayOtp.close();
            dataOtpStream.close();
        } catch (Exception e) {
            System.out.println("Problen in Write Setting DB=" + e);
        } finally {
            try {
                // Runs whether or not the write succeeded.
                m_rsGameStatus.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
    //.. loads data from settings db 
   public final void loadSettings() {
        try {
            m_rsGameStatus = RecordStore.openRecordStore("vmsV00012362", true);
            // A fixed 1500-byte buffer, larger than the 105-byte record this class writes.
            byte[] b = new byte[1500];
            int i = 0;
            ByteArrayInputStream byteArrayInp = new ByteArrayInputStream(b);
            DataInputStream dataInp = new DataInputStream(byteArrayInp);
            // Reads ids 1 up to the record count, and the last record read decides levelStates.
            for ( i = 1; i <= m_rsGameStatus.getNumRecords(); i++) {
                m_rsGameStatus.getRecord(i, b, 0);
                // The flag and music value are read in write order and discarded.
                dataInp.readBoolean();
                dataInp.readInt();
                for (int j = 0; j < levelStates.length; j++) {
                    levelStates[j] = dataInp.readBoolean();
                }
                // Rewinds the stream to position 0 so the next record is read from the start of
                // the buffer.
                byteArrayInp.reset();
            }
            byteArrayInp.close();
            dataInp.close();

            m_rsGameStatus.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Problen in Read Setting DB=" + e);
        }
    }
   
}
