/*
 * Mutable tree describing a meeting-place page: a title and status at the top, then a list of
 * components. Each component may carry link entries (ConfigInfoBean, with an optional nested
 * ImageBean) and a first batch of goods with its own paging state. Every level is a plain getter
 * and setter pair over one field, so nothing is validated, sorted or copied, and lists are stored
 * and returned by the same reference. Boxed fields read null until set, while the int fields read
 * 0.
 */
package com.renvovia.business.body.action;

import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.util.List;

public class MeetingPlaceResponseBody {

  private List<ComponentBean> component;
  /**
   * Integer, so null means not set; a caller comparing it with an int must check for null first,
   * since unboxing null throws NullPointerException.
   */
  private Integer meetingPlaceStatus;
  private String title;

  public List<ComponentBean> getComponent() {
    return component;
  }

  public Integer getMeetingPlaceStatus() {
    return meetingPlaceStatus;
  }

  public String getTitle() {
    return title;
  }

  public void setComponent(List<ComponentBean> component) {
    this.component = component;
  }

  public void setMeetingPlaceStatus(Integer meetingPlaceStatus) {
    this.meetingPlaceStatus = meetingPlaceStatus;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * One component of the page. Its hasNextPage, id, items, lastGoodsId, nextPageSign and plateType
   * match the fields of MeetingPlacePageResponseBody, so a component's first goods batch and later
   * pages can be handled the same way.
   */
  public static class ComponentBean {

    private Boolean actionActivity;
    private Integer activityId;
    private Integer componentStatus;
    private List<ConfigInfoBean> configInfo;
    private Boolean hasNextPage;
    /**
     * id, lastGoodsId and plateType are int and read 0 when absent, unlike the boxed fields around
     * them, which read null.
     */
    private int id;
    private List<GoodsItemResponseBody> items;
    private int lastGoodsId;
    private Integer meetingPlaceId;
    private String nextPageSign;
    private int plateType;
    /**
     * Nothing in this class orders the component list by sort; lists keep whatever order they were
     * set in.
     */
    private Integer sort;
    /**
     * Separate from the outer title, so setting one leaves the other unchanged.
     */
    private String title;
    private Integer type;

    public Boolean getActionActivity() {
      return actionActivity;
    }

    public Integer getActivityId() {
      return activityId;
    }

    public Integer getComponentStatus() {
      return componentStatus;
    }

    public List<ConfigInfoBean> getConfigInfo() {
      return configInfo;
    }

    public Boolean getHasNextPage() {
      return hasNextPage;
    }

    public int getId() {
      return id;
    }

    public List<GoodsItemResponseBody> getItems() {
      return items;
    }

    public int getLastGoodsId() {
      return lastGoodsId;
    }

    public Integer getMeetingPlaceId() {
      return meetingPlaceId;
    }

    public String getNextPageSign() {
      return nextPageSign;
    }

    public int getPlateType() {
      return plateType;
    }

    public Integer getSort() {
      return sort;
    }

    public String getTitle() {
      return title;
    }

    public Integer getType() {
      return type;
    }

    public void setActionActivity(Boolean actionActivity) {
      this.actionActivity = actionActivity;
    }

    public void setActivityId(Integer activityId) {
      this.activityId = activityId;
    }

    public void setComponentStatus(Integer componentStatus) {
      this.componentStatus = componentStatus;
    }

    public void setConfigInfo(List<ConfigInfoBean> configInfo) {
      this.configInfo = configInfo;
    }

    public void setHasNextPage(Boolean hasNextPage) {
      this.hasNextPage = hasNextPage;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setItems(List<GoodsItemResponseBody> items) {
      this.items = items;
    }

    public void setLastGoodsId(int lastGoodsId) {
      this.lastGoodsId = lastGoodsId;
    }

    public void setMeetingPlaceId(Integer meetingPlaceId) {
      this.meetingPlaceId = meetingPlaceId;
    }

    public void setNextPageSign(String nextPageSign) {
      this.nextPageSign = nextPageSign;
    }

    public void setPlateType(int plateType) {
      this.plateType = plateType;
    }

    public void setSort(Integer sort) {
      this.sort = sort;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setType(Integer type) {
      this.type = type;
    }

    /**
     * One configured entry of a component, pairing a name and jumpLink with a picture that is
     * given either as a bare imageUrl or as an ImageBean.
     */
    public static class ConfigInfoBean {

      private Integer componentId;
      private ImageBean image;
      /**
       * Independent of image.imageUrl: the two are separate fields and nothing keeps them in step,
       * so a caller may need to check both.
       */
      private String imageUrl;
      private String jumpLink;
      private String name;
      private Integer sort;
      private Integer type;

      public Integer getComponentId() {
        return componentId;
      }

      public ImageBean getImage() {
        return image;
      }

      public String getImageUrl() {
        return imageUrl;
      }

      public String getJumpLink() {
        return jumpLink;
      }

      public String getName() {
        return name;
      }

      public Integer getSort() {
        return sort;
      }

      public Integer getType() {
        return type;
      }

      public void setComponentId(Integer componentId) {
        this.componentId = componentId;
      }

      public void setImage(ImageBean image) {
        this.image = image;
      }

      public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
      }

      public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSort(Integer sort) {
        this.sort = sort;
      }

      public void setType(Integer type) {
        this.type = type;
      }

      public static class ImageBean {

        /**
         * Width and height are boxed and may be null. A caller deriving an aspect ratio must check
         * for null and zero first: width 750 and height 300 give 750 / 300.0 = 2.5, while a null
         * height throws NullPointerException on unboxing.
         */
        private Integer height;
        private String imageKey;
        private String imageUrl;
        private Integer width;

        public Integer getHeight() {
          return height;
        }

        public String getImageKey() {
          return imageKey;
        }

        public String getImageUrl() {
          return imageUrl;
        }

        public Integer getWidth() {
          return width;
        }

        public void setHeight(Integer height) {
          this.height = height;
        }

        public void setImageKey(String imageKey) {
          this.imageKey = imageKey;
        }

        public void setImageUrl(String imageUrl) {
          this.imageUrl = imageUrl;
        }

        public void setWidth(Integer width) {
          this.width = width;
        }
      }
    }
  }
}
