package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** Scaffold until the user issue's treatment-card model is joined: the fields registration reads. */
public class TreateCardModel implements Parcelable {

    public int id;
    public String patientId;
    public String name;
    public String phone;
    public String idCard;

    public TreateCardModel(JSONObject o) {
        id = o.optInt("id");
        patientId = o.optString("patient_id");
        name = o.optString("name");
        phone = o.optString("phone");
        idCard = o.optString("id_card");
    }

    private TreateCardModel(Parcel in) {
        id = in.readInt();
        patientId = in.readString();
        name = in.readString();
        phone = in.readString();
        idCard = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(patientId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(idCard);
    }

    public static final Creator<TreateCardModel> CREATOR = new Creator<TreateCardModel>() {
        @Override
        public TreateCardModel createFromParcel(Parcel in) {
            return new TreateCardModel(in);
        }

        @Override
        public TreateCardModel[] newArray(int size) {
            return new TreateCardModel[size];
        }
    };
}
