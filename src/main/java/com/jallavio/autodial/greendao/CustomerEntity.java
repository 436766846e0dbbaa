package com.jallavio.autodial.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * Customer of the CRM list (table CUSTOMER_ENTITY); also exchanged with the server by fastjson.
 */
@Entity
public class CustomerEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public long user_id;
    public Long task_id;
    public Long pool_id;
    public String name;
    public String phone;
    public String company;
    public String address;
    public String target_product;
    public String extra;
    public String comment;
    public Integer level;
    public String quality;
    public Integer deal_done;
    public Double deal_money;
    public String create_time;

    public CustomerEntity(Long id, long user_id, Long task_id, Long pool_id, String name, String phone, String company, String address, String target_product, String extra, String comment, Integer level, String quality, Integer deal_done, Double deal_money, String create_time) {
        this.id = id;
        this.user_id = user_id;
        this.task_id = task_id;
        this.pool_id = pool_id;
        this.name = name;
        this.phone = phone;
        this.company = company;
        this.address = address;
        this.target_product = target_product;
        this.extra = extra;
        this.comment = comment;
        this.level = level;
        this.quality = quality;
        this.deal_done = deal_done;
        this.deal_money = deal_money;
        this.create_time = create_time;
    }

    public CustomerEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public Long getTask_id() {
        return this.task_id;
    }

    public void setTask_id(Long task_id) {
        this.task_id = task_id;
    }

    public Long getPool_id() {
        return this.pool_id;
    }

    public void setPool_id(Long pool_id) {
        this.pool_id = pool_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTarget_product() {
        return this.target_product;
    }

    public void setTarget_product(String target_product) {
        this.target_product = target_product;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getQuality() {
        return this.quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public Integer getDeal_done() {
        return this.deal_done;
    }

    public void setDeal_done(Integer deal_done) {
        this.deal_done = deal_done;
    }

    public Double getDeal_money() {
        return this.deal_money;
    }

    public void setDeal_money(Double deal_money) {
        this.deal_money = deal_money;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Every text column joined into one string, for the customer list's plain substring search.
     */
    public String toSearchString() {
        return text(name) + "|" + text(phone) + "|" + text(company) + "|" + text(address) + "|"
                + text(target_product) + "|" + text(extra) + "|" + text(comment) + "|" + text(quality);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

}
