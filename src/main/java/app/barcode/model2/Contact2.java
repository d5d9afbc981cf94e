package app.barcode.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * Legacy row of the contacts table with the phones, emails, urls and address lines it holds.
 * The lists are never null.
 */
public class Contact2 {

    public long id;

    public String title;

    public String organization;

    public List<String> urls = new ArrayList<>();

    public List<Phone> phones = new ArrayList<>();

    public List<Email2> emails = new ArrayList<>();

    public List<String> homeAddress = new ArrayList<>();

    public List<String> workAddress = new ArrayList<>();
}
