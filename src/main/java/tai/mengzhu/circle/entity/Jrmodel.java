package tai.mengzhu.circle.entity;

/**
 * One day from the calendar database that suits the searched activity. Fields are filled directly
 * by PerpetualCalendarDao; type holds the day's "suitable" text.
 */
public class Jrmodel {
    public String type;
    public String date_gl;
    public String day;
    public String date_nl;
    public String date_nl2;
    public String weekDay;
    public String des;
    public String xc;

    public Jrmodel() {
    }
}
