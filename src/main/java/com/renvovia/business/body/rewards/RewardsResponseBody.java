/*
 * Holds a rewards response as a tree of plain mutable beans. The top level carries an int balance,
 * a list of entries, a resource block and rule strings. The resource block nests resource items,
 * and each item may carry an image. Nothing computes a value: each getter returns its field as
 * stored and each setter replaces it, so lists and nested beans are shared by reference with
 * whoever set them. Unset fields keep Java defaults of 0, false or null, so callers must check
 * list, resource, resources and image for null before walking them.
 */
package com.renvovia.business.body.rewards;

import java.util.List;

/**
 * Top-level response object; one built with the implicit no-argument constructor has every field
 * empty until its setters run.
 */
public class RewardsResponseBody {

    /**
     * Stored as an int, separate from the String symbolRewardAmount; nothing here keeps the two
     * consistent.
     */
    private int balanceAmount;
    /**
     * Null until setList is called, and getList hands back that same list object, so changes made
     * through it are seen by every holder.
     */
    private List<ListBean> list;
    /**
     * Nested resource block, null until setResource runs; getResource returns it without copying.
     */
    private ResourceBean resource;
    /**
     * Rule texts, stored and returned as the same list object; an empty list and null are both
     * kept as given.
     */
    private List<String> rewardRules;
    /**
     * Text amount held alongside the int balanceAmount; no formatting or parsing links them here.
     */
    private String symbolRewardAmount;
    private String wp;
    /**
     * Read through isHasMore, the boolean getter form for a field named hasMore; false when never
     * set.
     */
    private boolean hasMore;

    public int getBalanceAmount() {
        return balanceAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public List<String> getRewardRules() {
        return rewardRules;
    }

    public String getSymbolRewardAmount() {
        return symbolRewardAmount;
    }

    public String getWp() {
        return wp;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public void setRewardRules(List<String> rewardRules) {
        this.rewardRules = rewardRules;
    }

    public void setSymbolRewardAmount(String symbolRewardAmount) {
        this.symbolRewardAmount = symbolRewardAmount;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    /**
     * One entry of the list. amount is an int and symbolAmount a String stored beside it,
     * occurDate is text that is never parsed here, and type is a bare int whose values are not
     * checked.
     */
    public static class ListBean {

        private int amount;
        private String content;
        private String occurDate;
        private String symbolAmount;
        private int type;

        public int getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getOccurDate() {
            return occurDate;
        }

        public String getSymbolAmount() {
            return symbolAmount;
        }

        public int getType() {
            return type;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOccurDate(String occurDate) {
            this.occurDate = occurDate;
        }

        public void setSymbolAmount(String symbolAmount) {
            this.symbolAmount = symbolAmount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Resource block of the response; flash and timeLine are typed Object, so they accept any
     * value and readers must inspect or cast them before use.
     */
    public static class ResourceBean {

        private String bgColor;
        private String coverImage;
        private Object flash;
        private int parity;
        private List<ResourcesBean> resources;
        /**
         * Defaults to 0 when unset, so a 0 here cannot be told apart from an id that was never
         * supplied.
         */
        private int sceneId;
        private String sceneSubTitle;
        private String sceneTitle;
        private Object timeLine;
        private String type;

        public String getBgColor() {
            return bgColor;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public Object getFlash() {
            return flash;
        }

        public int getParity() {
            return parity;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public int getSceneId() {
            return sceneId;
        }

        public String getSceneSubTitle() {
            return sceneSubTitle;
        }

        public String getSceneTitle() {
            return sceneTitle;
        }

        public Object getTimeLine() {
            return timeLine;
        }

        public String getType() {
            return type;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setFlash(Object flash) {
            this.flash = flash;
        }

        public void setParity(int parity) {
            this.parity = parity;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        public void setSceneId(int sceneId) {
            this.sceneId = sceneId;
        }

        public void setSceneSubTitle(String sceneSubTitle) {
            this.sceneSubTitle = sceneSubTitle;
        }

        public void setSceneTitle(String sceneTitle) {
            this.sceneTitle = sceneTitle;
        }

        public void setTimeLine(Object timeLine) {
            this.timeLine = timeLine;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One item of the resource block. startTime, endTime and countDown are plain ints, with no
         * check that start precedes end or that any is non-negative. bgColor, dataBar, items and
         * targetId are Object-typed, unlike the String bgColor of the enclosing ResourceBean.
         */
        public static class ResourcesBean {

            private Object bgColor;
            private int countDown;
            private String coverImage;
            private Object dataBar;
            private int endTime;
            /**
             * Nested image, null when unset, so reading its size needs a null check first.
             */
            private ImageBean image;
            /**
             * Plain int stored next to items; nothing here checks the items value against it.
             */
            private int itemLimit;
            private Object items;
            private String link;
            private int nicheId;
            private int startTime;
            private Object targetId;
            private String title;

            public Object getBgColor() {
                return bgColor;
            }

            public int getCountDown() {
                return countDown;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public Object getDataBar() {
                return dataBar;
            }

            public int getEndTime() {
                return endTime;
            }

            public ImageBean getImage() {
                return image;
            }

            public int getItemLimit() {
                return itemLimit;
            }

            public Object getItems() {
                return items;
            }

            public String getLink() {
                return link;
            }

            public int getNicheId() {
                return nicheId;
            }

            public int getStartTime() {
                return startTime;
            }

            public Object getTargetId() {
                return targetId;
            }

            public String getTitle() {
                return title;
            }

            public void setBgColor(Object bgColor) {
                this.bgColor = bgColor;
            }

            public void setCountDown(int countDown) {
                this.countDown = countDown;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setDataBar(Object dataBar) {
                this.dataBar = dataBar;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setImage(ImageBean image) {
                this.image = image;
            }

            public void setItemLimit(int itemLimit) {
                this.itemLimit = itemLimit;
            }

            public void setItems(Object items) {
                this.items = items;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setNicheId(int nicheId) {
                this.nicheId = nicheId;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setTargetId(Object targetId) {
                this.targetId = targetId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Image description: width and height are ints defaulting to 0, imageUrl is a String,
             * and imageKey and weight are Object-typed values stored without conversion.
             */
            public static class ImageBean {

                private int height;
                private Object imageKey;
                private String imageUrl;
                private Object weight;
                private int width;

                public int getHeight() {
                    return height;
                }

                public Object getImageKey() {
                    return imageKey;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public Object getWeight() {
                    return weight;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setImageKey(Object imageKey) {
                    this.imageKey = imageKey;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setWeight(Object weight) {
                    this.weight = weight;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
