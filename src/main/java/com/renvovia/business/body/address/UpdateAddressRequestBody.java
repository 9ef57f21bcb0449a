/*
 * Carries the data for an address update: the recipient's names and contact details, the
 * street-level parts of the address, city, province and country each as an id plus a name, a few
 * flags, and the address and owner ids. It only stores values. No field is checked, derived or
 * kept in step with another, so cityId and cityName can disagree without any error. Each of the
 * three boolean fields is reachable through two getter names and two setter names, and both names
 * of a pair act on the same field.
 */
package com.renvovia.business.body.address;

public class UpdateAddressRequestBody {

    private String address;
    private String addressComplement;
    /**
     * cityId, countryId and provinceId are primitives, so on an instance whose setter was never
     * called they read 0 rather than null, and a caller cannot tell an unset id from an explicit
     * 0.
     */
    private int cityId;
    private String cityName;
    private int countryId;
    private String countryName;
    private String county;
    private String cpf;
    private String district;
    private String email;
    private String firstName;
    private int homePick;
    /**
     * id is an int while userId is a long; both are stored exactly as passed, with no check that
     * either is positive.
     */
    private int id;
    private String interiorNumber;
    /**
     * The boolean fields default to false, so an instance built without calling any setter reports
     * the address as not available, not reachable and not the default.
     */
    private boolean isAvailable;
    private boolean isCodReach;
    private boolean isDefault;
    private String lastName;
    private String neighborhood;
    private String number;
    private String phone;
    private int provinceId;
    private String provinceName;
    private String receiverName;
    private String street;
    /**
     * updatedTime is held as a 32-bit int, so no value above 2,147,483,647 can be stored, and a
     * caller holding a long must narrow it before calling setUpdatedTime.
     */
    private int updatedTime;
    private long userId;
    private String zipCode;

    public String getAddress() {
        return address;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCounty() {
        return county;
    }

    public String getCpf() {
        return cpf;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getHomePick() {
        return homePick;
    }

    public int getId() {
        return id;
    }

    public String getInteriorNumber() {
        return interiorNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getStreet() {
        return street;
    }

    public int getUpdatedTime() {
        return updatedTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * isAvailable() and isIsAvailable() below read the same field, as do the matching pairs for
     * isCodReach and isDefault, so code written against either name sees one value.
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isCodReach() {
        return isCodReach;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isIsAvailable() {
        return isAvailable;
    }

    public boolean isIsCodReach() {
        return isCodReach;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    /**
     * Every setter here stores its argument as given, with no null check, trimming or format
     * validation; for example, setZipCode(" ab ") keeps both spaces.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    /**
     * setAvailable and setIsAvailable write the same field, so the last call of either wins:
     * setAvailable(true) followed by setIsAvailable(false) leaves isAvailable() returning false.
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCodReach(boolean codReach) {
        isCodReach = codReach;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHomePick(int homePick) {
        this.homePick = homePick;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInteriorNumber(String interiorNumber) {
        this.interiorNumber = interiorNumber;
    }

    /**
     * Paired with setAvailable above; both must keep writing one field, or the two getter names
     * would start reporting different values.
     */
    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIsCodReach(boolean isCodReach) {
        this.isCodReach = isCodReach;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUpdatedTime(int updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
