/*
 * Static lookup data for the certificate types an applicant can choose: getList gives them in
 * display order, and getMap gives them keyed by one-letter code. Each collection is built on first
 * use and rebuilt whenever it is found null or empty. The list and the map hold separate
 * instances, so a setter called on an entry from one is not seen in the other. isCmpCertificate
 * reads its own fixed code array and does not consult either collection.
 */
package com.bribeno.ecarseller.model.apply;

import cn.rallera.cplibrary.util.dialog.BaseDialogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateBean extends BaseDialogBean
{
    private String id;
    private String name;
    /**
     * Codes for which isCmpCertificate answers true; 'P' and 'B' have no entry in getList or
     * getMap, so looking them up there finds nothing.
     */
    private static String[] typeCmps = {"N", "P", "B", "J", "L"};
    /**
     * Stays -1 unless it is set through the three-argument constructor or setnMainID.
     */
    private int nMainID = -1;
    /**
     * Shared by every caller: editing this list changes what later callers get, and clearing it
     * makes the next getList rebuild all 14 entries.
     */
    private static List<CertificateBean> list;
    private static Map<String, CertificateBean> map;

    public static List<CertificateBean> getList()
    {
        if (list == null || list.size() == 0)
        {
            list = new ArrayList<>();
            // Only the 'A' entry gets an nMainID (2); every other entry keeps the default -1.
            list.add(new CertificateBean("A", "居民身份证", 2));
            list.add(new CertificateBean("N", "统一社会信用代码"));

            list.add(new CertificateBean("C", "军官证"));
            list.add(new CertificateBean("D", "士兵证"));
            list.add(new CertificateBean("E", "军官离退休证"));

            list.add(new CertificateBean("F", "境外人员身份证明"));
            list.add(new CertificateBean("G", "外交人员身份证明"));
            list.add(new CertificateBean("H", "居民户口簿"));
            list.add(new CertificateBean("I", "外国人永久居留身份证"));
            list.add(new CertificateBean("J", "单位注销证明"));
            list.add(new CertificateBean("K", "居住暂住证明"));
            list.add(new CertificateBean("L", "驻华机构证明"));
            list.add(new CertificateBean("M", "临时居民身份证"));
            list.add(new CertificateBean("Q", "港澳台居民居住证"));
        }
        return list;
    }

    public static Map<String, CertificateBean> getMap()
    {
        // Same rebuild rule as getList. Keys equal each bean's id, so getMap().get("C") returns
        // the bean whose getId() is "C", and an unknown code returns null.
        if (map == null || map.size() == 0)
        {
            map = new HashMap<>();
            map.put("A", new CertificateBean("A", "居民身份证", 2));
            map.put("N", new CertificateBean("N", "统一社会信用代码"));
            map.put("C", new CertificateBean("C", "军官证"));
            map.put("D", new CertificateBean("D", "士兵证"));
            map.put("E", new CertificateBean("E", "军官离退休证"));
            map.put("F", new CertificateBean("F", "境外人员身份证明"));
            map.put("G", new CertificateBean("G", "外交人员身份证明"));
            map.put("H", new CertificateBean("H", "居民户口簿"));
            map.put("I", new CertificateBean("I", "外国人永久居留身份证"));
            map.put("J", new CertificateBean("J", "单位注销证明"));
            map.put("K", new CertificateBean("K", "居住暂住证明"));
            map.put("L", new CertificateBean("L", "驻华机构证明"));
            map.put("M", new CertificateBean("M", "临时居民身份证"));
            map.put("Q", new CertificateBean("Q", "港澳台居民居住证"));
        }
        return map;
    }

    public static boolean isCmpCertificate(String cmp)
    {
        // An exact, case-sensitive match by equals: "N" gives true, while "n" or null gives false.
        return Arrays.asList(typeCmps).contains(cmp);
    }

    /**
     * The name goes both to BaseDialogBean and to this class's own field. getName and setName below use
     * only the own field, so setName does not touch the copy passed to super.
     */
    public CertificateBean(String id, String name)
    {
        super(name);
        this.name = name;
        this.id = id;
    }

    public CertificateBean(String id, String name, int nMainID)
    {
        super(name);
        this.name = name;
        this.id = id;
        this.nMainID = nMainID;
    }

    public String getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public int getnMainID()
    {
        return nMainID;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    public void setnMainID(int nMainID)
    {
        this.nMainID = nMainID;
    }
}
